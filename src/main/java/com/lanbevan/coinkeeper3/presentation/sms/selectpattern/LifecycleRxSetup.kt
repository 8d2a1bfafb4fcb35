/*
 * Registers RxSubscriptionSetup, wrapped in RxLifecycleObserver, on the owner's lifecycle when
 * run.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import com.lanbevan.core.utils.RxLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleRxSetup(
    private val owner: LifecycleOwner,
    private val activity: SelectPatternActivity
) : Runnable {

    override fun run() {
        owner.lifecycle.addObserver(RxLifecycleObserver(RxSubscriptionSetup(activity)))
    }
}
