/*
 * Logs each error twice, at info and then error level, and never rethrows.
 */
package com.lanbevan.domain.utils

import app.resources3.Log2
import io.reactivex.functions.Consumer

object LogErrorHandler: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log2.info("log error: $e")
        Log2.error(e)
    }
}
