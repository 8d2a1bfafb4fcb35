package com.lanbevan.bankimport.auth

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

/**
 * With AppState.instance.isFirstFlag set the error is rethrown, otherwise just logged.
 */
object LogErrorConsumerM : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (AppState.instance.isFirstFlag) throw t else Log2.error(t)
    }
}
