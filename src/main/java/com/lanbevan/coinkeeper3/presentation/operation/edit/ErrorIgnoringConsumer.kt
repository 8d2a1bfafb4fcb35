/*
 * Error consumer that drops every Throwable, so a stream given it as its error callback stops
 * without reporting the failure.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import io.reactivex.functions.Consumer
internal class ErrorIgnoringConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        ignoreError(
            e = it
        )
    }

    private fun ignoreError(e: Throwable) {}

    companion object {

        val instance: Consumer<Throwable> = ErrorIgnoringConsumer()
    }
}
