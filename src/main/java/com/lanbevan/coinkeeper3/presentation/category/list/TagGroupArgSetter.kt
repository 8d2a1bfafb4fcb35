/*
 * Writes the tag group name scroll target into an argument bundle, the counterpart of
 * TagGroupArgGetter.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import com.lanbevan.domain.analytics.PitchFromScreen
import java.util.Date

internal object TagGroupArgSetter : (Bundle, String, String?) -> Unit {
    override fun invoke(bundle: Bundle, argName: String, value: String?) {
        val type: Class<*> = String::class.java
        // The type is fixed to String, so only putString runs. A null name is written as null and
        // reads back as null, the same as a key never set.
        when (type) {
            java.lang.Boolean.TYPE -> bundle.putBoolean(argName, value as Boolean)
            java.lang.String::class.java -> bundle.putString(argName, value as String?)
            Integer.TYPE -> bundle.putInt(argName, value as Int)
            java.lang.Long.TYPE -> bundle.putLong(argName, value as Long)
            Date::class.java -> bundle.putLong(argName, (value as Date).time)
            PitchFromScreen::class.java -> bundle.putString(
                argName,
                (value as PitchFromScreen).value
            )
            else -> throw TypeNotPresentException(String::class.java.simpleName, null)
        }
    }
}
