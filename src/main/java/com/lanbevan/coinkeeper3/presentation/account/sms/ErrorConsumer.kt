/*
 * Handles stream errors by rethrowing the throwable while AppState's isFirstFlag is set, and
 * otherwise only logging it through Log2.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (AppState.instance.isFirstFlag) throw t else Log2.error(t)
    }
}
