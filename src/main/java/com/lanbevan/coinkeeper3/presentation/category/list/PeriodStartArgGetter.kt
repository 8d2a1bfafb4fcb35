/*
 * Reads the period start date from an argument bundle for the fragment's delegate.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import java.util.Date

internal object PeriodStartArgGetter : (Bundle, String) -> Date {
    override fun invoke(bundle: Bundle, argName: String): Date {
        val type: Class<*> = Date::class.java
        // The type is fixed to Date, so the Date branch runs and wraps the stored millisecond
        // count in a fresh Date; a stored 5000 becomes a Date with time 5000. A missing key reads
        // 0, giving the epoch.
        val result = when (type) {
            java.lang.Boolean.TYPE -> bundle.getBoolean(argName)
            java.lang.String::class.java -> bundle.getString(argName)
            Integer.TYPE -> bundle.getInt(argName)
            java.lang.Long.TYPE -> bundle.getLong(argName)
            Date::class.java -> Date().apply { time = bundle.getLong(argName) }
            else -> throw TypeNotPresentException(Date::class.java.simpleName, null)
        }
        @Suppress("UNCHECKED_CAST")
        return result as Date
    }
}
