/*
 * Builds Koin parameters with the activity first, followed by the caller's values in order.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.FragmentActivity

internal class ViewModelParamsProvider(
    private val activity: FragmentActivity,
    private val params: () -> Array<Any?>
) : () -> ParametersHolder {

    override operator fun invoke(): ParametersHolder {
        // params() is evaluated only when Koin requests parameters. Its order, for example
        // (activity, conversationId, needShowSuccess), must match the definition's.
        return parametersOf(activity, *params())
    }

}
