/*
 * RxJava error handler for marking a card red: rethrows when AppState.instance.isFirstFlag is set,
 * otherwise logs through Log2.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer

object MarkCardErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw e
        } else {
            Log2.error(e)
        }
    }
}
