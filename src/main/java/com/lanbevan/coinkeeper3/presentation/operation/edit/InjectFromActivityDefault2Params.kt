package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Builds the injection parameters: the activity first, then the caller's own parameters.
public class InjectFromActivityDefault2Params(
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> ParametersHolder {
  /**
   * Order is fixed: the activity, then the caller's values. For example, [a, b] gives (activity,
   * a, b).
   */
  public override fun invoke(): ParametersHolder = parametersOf(*arrayOf<Any?>(activity,
      *params.invoke()))
}
