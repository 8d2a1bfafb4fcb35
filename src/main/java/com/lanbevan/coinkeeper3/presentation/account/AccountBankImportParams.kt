package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity

class AccountBankImportParams(
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> bh.a_2 {
    override fun invoke(): bh.a_2 {
        // Calls the supplier on every invoke and spreads its array as arguments.
        return bh.b_2.b(activity, *params())
    }
}
