/*
 * Writes the period end date into an argument bundle, the counterpart of PeriodEndArgGetter.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import com.lanbevan.domain.analytics.PitchFromScreen
import java.util.Date

internal object PeriodEndArgSetter : (Bundle, String, Date) -> Unit {
    override fun invoke(bundle: Bundle, argName: String, value: Date) {
        val type: Class<*> = Date::class.java
        // With the type fixed to Date, the Date branch runs and stores only the millisecond count
        // via putLong. The getter therefore returns a new Date object with the same time, not the
        // one passed in.
        when (type) {
            java.lang.Boolean.TYPE -> bundle.putBoolean(argName, value as Boolean)
            java.lang.String::class.java -> bundle.putString(argName, value as String)
            Integer.TYPE -> bundle.putInt(argName, value as Int)
            java.lang.Long.TYPE -> bundle.putLong(argName, value as Long)
            Date::class.java -> bundle.putLong(argName, (value as Date).time)
            PitchFromScreen::class.java -> bundle.putString(
                argName,
                (value as PitchFromScreen).value
            )
            else -> throw TypeNotPresentException(Date::class.java.simpleName, null)
        }
    }
}
