package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity

class CurrencyParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> bh.a_2 {
    override fun invoke(): bh.a_2 {
        // Reads the params supplier on every invoke and spreads the result.
        return bh.b_2.b(activity, *params())
    }
}
