/*
 * Rethrows stream errors while AppState's isFirstFlag is set, and otherwise logs them through
 * Log2.
 */
package com.lanbevan.core.debug

import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer

object DebugInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        reportError(t)
    }

    private fun reportError(error: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw error
        }
        Log2.error(error)
    }
}
