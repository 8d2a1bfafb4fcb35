/*
 * Handles errors from the never-seen update: it rethrows while AppState.instance.isFirstFlag is
 * set, and otherwise logs through Log2.error.
 */
package com.lanbevan.core.debug

import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer

object ZipErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (AppState.instance.isFirstFlag) throw throwable else Log2.error(throwable)
    }
}
