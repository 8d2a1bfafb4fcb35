/*
 * Rethrows the error when AppState.instance.isFirstFlag is set and otherwise logs it through Log2,
 * just as ErrorLoggingConsumer does.
 */
package com.lanbevan.statistics.area_chart

import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer

object ErrorReportingConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError(error)
    }

    fun logError(error: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw error
        } else {
            Log2.error(error)
        }
    }
}
