/*
 * Error consumer for the banner state stream: it rethrows the error while AppState's first flag is
 * set and otherwise passes it to ErrorLogger.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import logging.ErrorLogger

object PromoBannerErrorLogger : Consumer<Throwable> {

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
