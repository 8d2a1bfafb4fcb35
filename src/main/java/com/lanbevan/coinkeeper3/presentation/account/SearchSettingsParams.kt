package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity

class SearchSettingsParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> bh.a_2 {
    override fun invoke(): bh.a_2 {
        // The supplier's array is spread as arguments and evaluated afresh on each invoke.
        return bh.b_2.b(activity, *params())
    }
}
