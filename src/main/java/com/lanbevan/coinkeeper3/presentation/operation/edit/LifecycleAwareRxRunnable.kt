/*
 * When run, registers on the lifecycle owner an RxLifecycleObserver that binds the activity's view
 * model subscriptions through LifecycleAwareRxBinder; each run adds another observer.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.lifecycle.LifecycleOwner
import com.lanbevan.core.utils.RxLifecycleObserver

public class LifecycleAwareRxRunnable(
  private val lifecycleOwner: LifecycleOwner,
  private val activity: EditOperationActivity,
) : Runnable {
  public override fun run() {
    lifecycleOwner.lifecycle.addObserver(RxLifecycleObserver(LifecycleAwareRxBinder(activity)))
  }
}
