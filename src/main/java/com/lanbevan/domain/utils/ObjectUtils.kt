/*
 * Small null, index and string helpers.
 */
package com.lanbevan.domain.utils

/**
 * indexOf gives -1 when the item is absent, which maps to the fallback:
 * listOf("a","b").indexOfOrDefault("c", 0) gives 0.
 */
inline fun <T: Any> Iterable<T>.indexOfOrDefault(item: T, defaultIndex: Int): Int =
        indexOf(item).takeIf { index -> index != -1 } ?: defaultIndex

@Suppress("NOTHING_TO_INLINE")
inline fun Any?.isNull(): Boolean = this == null

@Suppress("NOTHING_TO_INLINE")
inline fun Any?.isNotNull(): Boolean = this != null

/**
 * Only "" becomes null; whitespace such as " " is kept.
 */
fun String.emptyToNull(): String? = takeIf { it.isNotEmpty() }


private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

/**
 * isNotNull called as ObjectUtils.isNotNull(value).
 */
object ObjectUtils {
    fun isNotNull(value: Any?) = value.isNotNull()
}

fun Any?.notNull(): Boolean = this != null
