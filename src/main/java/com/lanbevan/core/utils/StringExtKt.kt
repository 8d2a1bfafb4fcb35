/*
 * Uppercases only a lowercase first character using the default locale, so "abc" becomes "Abc".
 * The rest of the string and empty strings stay unchanged.
 */
package com.lanbevan.core.utils

import java.util.Locale

fun String.capitalize(): String {
    return if (isNotEmpty()) {
        StringBuilder().append(
            first().let { firstChar ->
                if (firstChar.isLowerCase()) {
                    firstChar.uppercase(Locale.getDefault())
                } else {
                    firstChar.toString()
                }
            }
        ).append(substring(1)).toString()
    } else this
}
