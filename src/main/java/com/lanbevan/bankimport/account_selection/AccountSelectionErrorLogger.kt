/*
 * Error handler for Rx subscriptions that rethrows the error while AppState's isFirstFlag is set
 * and otherwise only logs it.
 */
package com.lanbevan.bankimport.account_selection

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

internal object AccountSelectionErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw e
        } else {

            Log2.error(e)
        }
    }
}
