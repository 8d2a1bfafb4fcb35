/*
 * Supplies the Koin parameters for the CurrencyHelper lookup: the activity first, then the
 * elements of params(), which is read again each time this is invoked.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.FragmentActivity

class CurrencyParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity, *params())
    }
}
