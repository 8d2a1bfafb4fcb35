/*
 * Error handler that rethrows when AppState reports isFirstFlag, and otherwise only logs through
 * Log2.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object ErrorReporterAlt : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Its body matches ErrorLogConsumer and ErrorReporter line for line.
        if (AppState.instance.isFirstFlag()) throw e
        Log2.error(e)
    }
}
