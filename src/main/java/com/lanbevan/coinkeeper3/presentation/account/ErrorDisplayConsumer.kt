/*
 * Rx error handler: if AppState's isFirstFlag is set, it rethrows the error; otherwise it only
 * logs it.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object ErrorDisplayConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (AppState.instance.isFirstFlag) throw error

        Log2.error(error)
    }
}
