package com.lanbevan.bankimport.auth

import com.lanbevan.domain.AppState
import ge.Consumer
import logging.Log

/**
 * Rethrows when AppState.isFirstFlag is set; otherwise the error is only logged.
 */
object LogErrorConsumerG : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (AppState.isFirstFlag) throw t else Log.error(t)
    }
}
