/*
 * Action whose run does nothing when the Rx chain completes.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import io.reactivex.functions.Action
class NoOpRunnable : Action {
    override fun run() {
        // No-op
    }
}
