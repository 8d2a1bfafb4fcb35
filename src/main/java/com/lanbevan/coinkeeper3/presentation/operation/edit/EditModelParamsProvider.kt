package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import bh.a_2
import bh.b_2

/**
 * Params are read on every invoke, not captured when this provider is built.
 */
class EditModelParamsProvider(
    private val activity: FragmentActivity,
    private val params: () -> Array<Any>
) : () -> a_2 {

    // The activity comes first, followed by the extra parameters.
    override fun invoke(): a_2 = b_2.b(activity, *params())
}
