package com.lanbevan.core.utils

import app.resources3.Log2
import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {

    fun handleError(throwable: Throwable) {
        // With AppState.instance.isFirstFlag set, errors are rethrown to the caller rather than logged.
        if (AppState.instance.isFirstFlag) {
            throw throwable
        } else {
            Log2.error(throwable)
        }
    }

    override fun accept(e: Throwable) {
        handleError(e)
    }
}
