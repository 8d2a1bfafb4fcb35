/*
 * Writes the budgets flag into an argument bundle, the counterpart of ShowBudgetsArgGetter.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import com.lanbevan.domain.analytics.PitchFromScreen
import java.util.Date

internal object ShowBudgetsArgSetter : (Bundle, String, Boolean) -> Unit {
    override fun invoke(bundle: Bundle, argName: String, value: Boolean) {
        val type: Class<*> = Boolean::class.java
        // The primitive boolean class matches the first branch, so putBoolean stores the flag
        // unchanged. The casting branches below it are never reached for this type.
        when (type) {
            java.lang.Boolean.TYPE -> bundle.putBoolean(argName, value)
            java.lang.String::class.java -> bundle.putString(argName, value as String)
            Integer.TYPE -> bundle.putInt(argName, value as Int)
            java.lang.Long.TYPE -> bundle.putLong(argName, value as Long)
            Date::class.java -> bundle.putLong(argName, (value as Date).time)
            PitchFromScreen::class.java -> bundle.putString(
                argName,
                (value as PitchFromScreen).value
            )
            else -> throw TypeNotPresentException(Boolean::class.javaObjectType.simpleName, null)
        }
    }
}
