/*
 * Each run registers a new RxLifecycleObserver on the owner's lifecycle, and that observer wraps
 * LifecycleRxSetup for the activity.
 */
package com.lanbevan.coinkeeper3.presentation.account

import androidx.lifecycle.LifecycleOwner
import com.lanbevan.core.utils.RxLifecycleObserver

class LifecycleRxSetupRunnable(private val owner: LifecycleOwner, private val activity: EditAccountActivity) : Runnable {
  override fun run(){
    return owner.lifecycle.addObserver((RxLifecycleObserver(LifecycleRxSetup(activity))))
  }
}
