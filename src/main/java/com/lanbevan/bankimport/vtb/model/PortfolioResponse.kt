/*
 * Provides helpers for decoded maps: one runs a callback only for a present, non-empty key, and
 * the other copies a map without its type entry.
 */
package com.lanbevan.bankimport.vtb.model

inline fun <R> Map<String, Any?>.callIfNotEmpty(s: String, cb: (Any?) -> R): R? {
    if (this[s] != null && this[s] != "")
        return cb(this[s])
    return null
}

fun Map<String, Any?>.filterByTag(): Map<String, Any?> {
    val res = mutableMapOf<String, Any?>()
    for ((key, v) in this) {
        // For keys type, a and b, only a and b are copied.
        if (key != "type")
            res[key] = v
    }
    return res
}
