/*
 * Models an outcome that either carries a value, carries an error, or records cancellation with
 * neither.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

@Keep
sealed class CancelableResult<out T, out Error> {
    @Keep
    data class Success<out T, out Error>(val value: T) : CancelableResult<T, Error>()

    @Keep
    data class Failure<out T, out Error>(val error: Error) : CancelableResult<T, Error>()

    @Keep
    class Cancel<out T, out Error> : CancelableResult<T, Error>()
}
