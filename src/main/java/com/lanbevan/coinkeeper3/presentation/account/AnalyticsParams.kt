/*
 * Packs the injection parameters for the AnalyticsController lookup: the activity goes first, then
 * the array from params(), which is read again on each call.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.FragmentActivity

class AnalyticsParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity, *params())
    }
}
