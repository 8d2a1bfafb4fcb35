package com.lanbevan.coinkeeper3.presentation.operation.edit

import ge.f_2

internal class ErrorIgnoringConsumer : f_2<Throwable> {

    /**
     * Any error passed here is dropped, with no logging and no rethrow.
     */
    override fun accept(it: Throwable) {
        ignoreError(
            e = it
        )
    }

    private fun ignoreError(e: Throwable) {}

    companion object {

        val instance: f_2<Throwable> = ErrorIgnoringConsumer()
    }
}
