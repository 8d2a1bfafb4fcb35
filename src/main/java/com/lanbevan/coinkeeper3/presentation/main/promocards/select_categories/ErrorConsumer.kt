package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import com.lanbevan.domain.AppState
import app.resources3.Log2

internal object ErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    // Rethrows while the flag is set, otherwise only logs the error
    override fun accept(cause: Throwable) {
        // When rethrown, the error propagates to the caller of accept instead of being swallowed.
        if (AppState.instance.isFirstFlag) {
            throw cause
        } else {
            Log2.error(cause)
        }
    }
}
