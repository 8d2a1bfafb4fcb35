/*
 * Error consumer that rethrows when AppState's isFirstFlag is set and otherwise only logs.
 */
package com.lanbevan.bankimport.auth

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object LogErrorConsumerK : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (AppState.instance.isFirstFlag) throw t else Log2.error(t)
    }
}
