/*
 * Holds either a value or a Throwable. Failure extends Result2<Nothing>, so through the out
 * variance one Failure fits any Result2<R>.
 */
package com.lanbevan.domain.utils

sealed class Result2<out R> {

    companion object {
        fun <S> success(value: S): Success<S> = Success(value)
        fun failure(error: Throwable): Failure = Failure(error)
    }

    data class Success<R>(val value: R) : Result2<R>() {
        override fun toString(): String = "Success(result=$value)"
    }

    data class Failure(val error: Throwable) : Result2<Nothing>() {
        override fun toString(): String = "Error(error=$error)"
    }

}
