package com.lanbevan.domain.utils

/**
 * Runs onSuccess or onFailure depending on the result's type. (ResultHandlerKt.java is this facade
 * decompiled.)
 */
suspend fun <T> Result2<T>.dispatchResult(onSuccess: suspend (T) -> Unit, onFailure: suspend (Throwable) -> Unit) {
    when (this) {
        is Result2.Success -> onSuccess(value)
        is Result2.Failure -> onFailure(error)
    }
}
