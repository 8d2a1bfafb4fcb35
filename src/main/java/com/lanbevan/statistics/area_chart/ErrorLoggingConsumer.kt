package com.lanbevan.statistics.area_chart

import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer

/**
 * Logs consumed errors in the chain, rethrows them in debug builds
 */
object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError(error)
    }

    /**
     * In debug builds the throw leaves accept to its caller; release builds never throw here.
     */
    fun logError(error: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw error
        } else {
            Log2.error(error)
        }
    }
}
