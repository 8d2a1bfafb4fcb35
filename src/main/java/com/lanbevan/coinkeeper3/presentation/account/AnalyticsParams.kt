package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity

class AnalyticsParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> bh.a_2 {
    override fun invoke(): bh.a_2 {
        // The array from params is rebuilt per invoke and spread into the call.
        return bh.b_2.b(activity, *params())
    }
}
