package com.lanbevan.coinkeeper3.utils.extensions

fun<T> firstNonNull(a: T?, b: T?): T? = a ?: b
/**
 * A null item returns this same list; otherwise a new list is returned.
 */
fun<T> List<T>.plusIfNotNull(item: T?): List<T> = item?.run { plus(item) } ?: this

/** This value, or other when it is null. */
fun <T> T?.orElse(other: T): T = this ?: other
