package com.lanbevan.coinkeeper3.utils

/**
 * [value] value to be set to the editText
 * [shouldReplaceOrigin] if `true`, then [value] will replace current edittext state
 */
data class TypedTextCopy(
    val value: String = "",
    val shouldReplaceOrigin: Boolean = false
)
