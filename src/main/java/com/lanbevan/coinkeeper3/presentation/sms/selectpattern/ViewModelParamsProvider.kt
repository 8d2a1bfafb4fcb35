package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import androidx.fragment.app.FragmentActivity

internal class ViewModelParamsProvider(
    private val activity: FragmentActivity,
    private val params: () -> Array<Any?>
) : () -> bh.a_2 {

    /**
     * The params lambda runs on every invoke and reads the intent extras as they are at that
     * moment.
     */
    override operator fun invoke(): bh.a_2 {
        return bh.b_2.b(activity, *params())
    }

}
