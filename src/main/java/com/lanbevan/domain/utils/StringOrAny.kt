package com.lanbevan.domain.utils

import java.io.Serializable

sealed class StringOrAny: Serializable {
    object Empty: StringOrAny()
    data class Str(val value: String): StringOrAny()
    data class AnyVal<T>(val value: T): StringOrAny()

    /**
     * Null for Empty; otherwise the wrapped value, which an AnyVal may hold as null.
     */
    val anyValue
        get(): Any? = when(this) {
            is Str -> value
            is AnyVal<*> -> value
            else -> null
        }

    val isEmpty
        get() = this == Empty
}

// Null and empty strings both map to Empty; only non-empty text becomes Str. (StringOrAnyKt.java is this facade decompiled.)
fun String?.fromString(): StringOrAny = if (isNullOrEmpty()) StringOrAny.Empty else StringOrAny.Str(this)
