package com.lanbevan.coinkeeper3.presentation.history_search

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

/**
 * Error handler for the state stream: it logs, or rethrows while the app flag is set.
 */
internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    fun logError(e: Throwable) {
        // Rethrown instead of logged while the flag is set
        if (AppState.instance.isFirstFlag) throw e
        Log2.error(e)
    }

}
