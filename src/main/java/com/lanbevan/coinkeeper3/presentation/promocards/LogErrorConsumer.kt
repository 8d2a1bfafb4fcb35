package com.lanbevan.coinkeeper3.presentation.promocards

import app.resources3.Log2
import io.reactivex.functions.Consumer

/**
 * Logs the message and the throwable. It never rethrows, even in debug builds.
 */
object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log2.error("log error: $e")
        Log2.error(e)
    }
}
