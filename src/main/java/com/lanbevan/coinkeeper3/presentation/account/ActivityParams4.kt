package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity
import bh.a_2
import bh.b_2

class ActivityParams4(private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<a_2> {
  override operator fun invoke(): a_2{
    // The activity always sits at index 0, ahead of every params() value.
    return b_2.b(*arrayOf(activity as Any).plus(params()))
  }
}
