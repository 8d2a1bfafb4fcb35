/*
 * Rethrows the received error while AppState's isFirstFlag is set; in every other case it hands
 * the error to Log2.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object ErrorReportConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (AppState.instance.isFirstFlag) throw error

        Log2.error(error)
    }
}
