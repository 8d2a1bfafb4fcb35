package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import ge.Action

class NoOpRunnable : Action {
    override fun run() {
        // No-op
    }
}
