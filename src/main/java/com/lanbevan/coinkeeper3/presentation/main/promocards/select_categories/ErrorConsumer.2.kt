package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import logging.Log

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.logError()
    }

    private fun Throwable.logError() {
        // While isFirstFlag is set, errors are rethrown instead of logged.
        if (AppState.instance.isFirstFlag) {
            throw this
        } else {
            Log.error(this)
        }
    }
}
