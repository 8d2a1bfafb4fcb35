package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import bh.a_2
import bh.b_2

// Builds the injection parameters: the activity first, then the caller's own parameters.
public class InjectFromActivityDefault2Params(
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> a_2 {
  /**
   * Order is fixed: the activity, then the caller's values. For example, [a, b] gives (activity,
   * a, b).
   */
  public override fun invoke(): a_2 = b_2.b(*arrayOf<Any?>(activity,
      *params.invoke()))
}
