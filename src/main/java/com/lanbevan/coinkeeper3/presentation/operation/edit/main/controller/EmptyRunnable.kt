package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import ge.Action

class EmptyRunnable : Action {
    /**
     * Completion callback for calls whose result needs no handling.
     */
    override fun run() {
        // nothing
    }
}
