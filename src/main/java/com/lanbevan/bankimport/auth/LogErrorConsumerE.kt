package com.lanbevan.bankimport.auth

import com.lanbevan.domain.AppState
import ge.Consumer
import logging.Log

/**
 * With AppState.isFirstFlag set the error is rethrown, otherwise just logged.
 */
object LogErrorConsumerE : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (AppState.isFirstFlag) throw t else Log.error(t)
    }
}
