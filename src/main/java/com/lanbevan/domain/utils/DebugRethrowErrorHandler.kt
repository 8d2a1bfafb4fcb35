/*
 * Rethrows the error while AppState.instance.isFirstFlag is true, and otherwise only logs it
 * through Log2.error.
 */
package com.lanbevan.domain.utils

import app.resources3.Log2
import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer

object DebugRethrowErrorHandler: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw e
        } else {
            Log2.error(e)
        }
    }
}
