package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.parameter.parametersOf

class ActivityParams8(private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<a_2> {
  override operator fun invoke(): a_2{
    // The activity always sits at index 0, ahead of every params() value.
    return parametersOf(activity, *params())
  }
}
