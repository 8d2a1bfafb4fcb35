/*
 * Reads the budgets flag from an argument bundle for the fragment's delegate.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import java.util.Date

internal object ShowBudgetsArgGetter : (Bundle, String) -> Boolean {
    override fun invoke(bundle: Bundle, argName: String): Boolean {
        val type: Class<*> = Boolean::class.java
        // Boolean::class.java equals java.lang.Boolean.TYPE, the primitive class, so getBoolean
        // supplies the result, and a key that was never written reads as false.
        val result = when (type) {
            java.lang.Boolean.TYPE -> bundle.getBoolean(argName)
            java.lang.String::class.java -> bundle.getString(argName)
            Integer.TYPE -> bundle.getInt(argName)
            java.lang.Long.TYPE -> bundle.getLong(argName)
            Date::class.java -> Date().apply { time = bundle.getLong(argName) }
            else -> throw TypeNotPresentException(Boolean::class.javaObjectType.simpleName, null)
        }
        @Suppress("UNCHECKED_CAST")
        return result as Boolean
    }
}
