/*
 * Builds the Koin parameters for the SearchSettings lookup: the activity first, then the array
 * from params(), which is read each time this is invoked.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.FragmentActivity

class SearchSettingsParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity, *params())
    }
}
