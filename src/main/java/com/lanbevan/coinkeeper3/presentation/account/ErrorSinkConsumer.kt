/*
 * Rx error sink: it rethrows the error if isFirstFlag is set on AppState, and otherwise logs it
 * through Log2.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object ErrorSinkConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (AppState.instance.isFirstFlag) throw error

        Log2.error(error)
    }
}
