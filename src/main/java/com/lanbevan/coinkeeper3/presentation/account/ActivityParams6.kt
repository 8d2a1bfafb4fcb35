/*
 * Packs the activity and then the spread result of params() into Koin parameters, so definitions
 * find the activity at index 0.
 */
package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ActivityParams6(private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<ParametersHolder> {
  override operator fun invoke(): ParametersHolder{
    return parametersOf(activity, *params())
  }
}
