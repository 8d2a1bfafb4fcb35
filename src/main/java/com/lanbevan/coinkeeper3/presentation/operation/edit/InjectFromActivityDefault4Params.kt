package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Builds the injection parameters: the activity first, then the caller's own parameters.
public class InjectFromActivityDefault4Params(
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> ParametersHolder {
  /**
   * The activity leads and the caller's values follow. An empty params array yields just
   * (activity).
   */
  public override fun invoke(): ParametersHolder = parametersOf(*arrayOf<Any?>(activity,
      *params.invoke()))
}
