package com.lanbevan.bankimport.account_selection

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer as f_2
import app.resources3.Log2 as Log

internal object AccountSelectionErrorLogger : f_2<Throwable> {
    override fun accept(e: Throwable) {
        // With isFirstFlag set, errors are rethrown instead of only being logged.
        if (AppState.instance.isFirstFlag) {
            throw e
        } else {

            Log.error(e)
        }
    }
}
