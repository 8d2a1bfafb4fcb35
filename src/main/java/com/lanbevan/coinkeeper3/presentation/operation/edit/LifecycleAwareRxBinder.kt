package com.lanbevan.coinkeeper3.presentation.operation.edit

import ee.a_2
import ee.b_2

public class LifecycleAwareRxBinder(
  private val activity: EditOperationActivity,
) : (a_2) -> Unit {
  // Subscribes the activity to the view model state; the subscriptions live in the given disposables.
  public fun bindViewModel(disposables: a_2) {
    val disposable: b_2 = EditOperationActivity.getViewModel(activity).state.c1(EditOperationActivity.OperationEditedConsumer(activity))
    ne.a_2.a(disposable, disposables)
    // A second read of the state goes through NotFinishedPredicate to StateSubscriber.
    EditOperationActivity.getViewModel(activity).state.b0(EditOperationActivity.NotFinishedPredicate).d0().G(EditOperationActivity.StateSubscriber(activity, disposables), EditOperationActivity.ErrorIgnoringConsumer)
  }

  /**
   * Called with the disposables by whatever holds this binder as a function, such as
   * RxLifecycleObserver.
   */
  public override operator fun invoke(p1: a_2) {
    bindViewModel(p1)
  }
}
