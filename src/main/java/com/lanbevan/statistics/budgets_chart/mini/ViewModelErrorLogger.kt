/*
 * Rx error consumer for the view model's state pipeline. It rethrows the error when AppState's
 * isFirstFlag is set, and otherwise logs it through Log2.
 */
package com.lanbevan.statistics.budgets_chart.mini

import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer

object ViewModelErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        handleError(t)
    }

    private fun handleError(t: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw t
        } else {
            Log2.error(t)
        }
    }
}
