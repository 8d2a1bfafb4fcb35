/*
 * Logs each Throwable passed in through Log2, as an info line and as an error.
 */
package com.lanbevan.domain.utils

import io.reactivex.functions.Consumer
import app.resources3.Log2

object LoggingErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        logError(e)
    }

    fun logError(e: Throwable) {
        Log2.info("log error: $e")
        Log2.error(e)
    }

}
