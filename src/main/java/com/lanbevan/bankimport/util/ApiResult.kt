/*
 * Wraps an outcome as either a success holding a value or a failure holding an error.
 */
package com.lanbevan.bankimport.util

sealed class ApiResult<out T, out Error> {
    data class Success<out T, out Error>(val value: T) : ApiResult<T, Error>()
    data class Failure<out T, out Error>(val error: Error) : ApiResult<T, Error>()
}
