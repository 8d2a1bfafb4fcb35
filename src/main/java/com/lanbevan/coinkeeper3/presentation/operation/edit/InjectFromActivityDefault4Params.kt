package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import bh.a_2
import bh.b_2

// Builds the injection parameters: the activity first, then the caller's own parameters.
public class InjectFromActivityDefault4Params(
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> a_2 {
  /**
   * The activity leads and the caller's values follow. An empty params array yields just
   * (activity).
   */
  public override fun invoke(): a_2 = b_2.b(*arrayOf<Any?>(activity,
      *params.invoke()))
}
