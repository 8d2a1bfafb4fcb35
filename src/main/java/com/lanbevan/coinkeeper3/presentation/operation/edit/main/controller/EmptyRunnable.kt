/*
 * Action whose run does nothing, for callbacks that need no completion handling.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import io.reactivex.functions.Action
class EmptyRunnable : Action {
    override fun run() {
        // nothing
    }
}
