/*
 * Error consumer for one-shot state reads: it rethrows while AppState's first flag is set and
 * otherwise passes the error to ErrorLogger.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import logging.ErrorLogger

object StateErrorLogger : Consumer<Throwable> {

    fun logError(e: Throwable) {
        when {
            AppState.instance.isFirstFlag() -> {
                throw e
            }
            else -> {
                ErrorLogger.log(e)
            }
        }
    }

    override fun accept(t: Throwable) {
        logError(t)
    }
}
