/*
 * Builds the Koin parameters for the bank-import view model lookup: the activity comes first,
 * followed by the array params() returns at call time.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.FragmentActivity

class AccountBankImportParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity, *params())
    }
}
