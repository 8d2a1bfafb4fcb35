/*
 * Logs each error through Log2 twice: first an info line with its text, then the throwable itself.
 */
package com.lanbevan.core.debug

import app.resources3.Log2
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log2.info("log error: $throwable")
        Log2.error(throwable)
    }
}
