/*
 * Error handler that rethrows when AppState.instance.isFirstFlag is set, otherwise passes the
 * error to Log2.error.
 */
package com.lanbevan.advices.articles

import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer

object PromoCardsErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw throwable
        } else {
            Log2.error(throwable)
        }
    }
}
