/*
 * Rx error handler that rethrows when AppState's isFirstFlag is set and otherwise logs the error.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (AppState.instance.isFirstFlag) throw error

        Log2.error(error)
    }
}
