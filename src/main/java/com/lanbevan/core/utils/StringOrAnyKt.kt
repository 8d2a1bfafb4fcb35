/*
 * Str yields its value, and an AnyVal holding an Int is read as a string resource id. Anything
 * else yields an empty string.
 */
package com.lanbevan.core.utils

import android.content.Context
import com.lanbevan.domain.utils.StringOrAny

fun StringOrAny.resolveText(context: Context): String {
    return when (this) {
        is StringOrAny.Str -> value
        is StringOrAny.AnyVal<*> -> {
            val value = value
            when (value) {
                is Int -> context.getString(value)
                else -> ""
            }
        }
        else -> ""
    }
}
