package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Params are read on every invoke, not captured when this provider is built.
 */
class LocaleManagerParamsProvider(
    private val activity: FragmentActivity,
    private val params: () -> Array<Any>
) : () -> ParametersHolder {

    // The activity comes first, followed by the extra parameters.
    override fun invoke(): ParametersHolder = parametersOf(activity, *params())
}
