/*
 * Reads the category id scroll target back from an argument bundle for the fragment's delegate.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import java.util.Date

internal object CategoryIdArgGetter : (Bundle, String) -> String? {
    override fun invoke(bundle: Bundle, argName: String): String? {
        val type: Class<*> = String::class.java
        // The type is fixed to String, so the String branch runs and returns getString, which
        // gives null when the key is missing. The nullable cast then passes that null through.
        val result = when (type) {
            java.lang.Boolean.TYPE -> bundle.getBoolean(argName)
            java.lang.String::class.java -> bundle.getString(argName)
            Integer.TYPE -> bundle.getInt(argName)
            java.lang.Long.TYPE -> bundle.getLong(argName)
            Date::class.java -> Date().apply { time = bundle.getLong(argName) }
            else -> throw TypeNotPresentException(String::class.java.simpleName, null)
        }
        @Suppress("UNCHECKED_CAST")
        return result as String?
    }
}
