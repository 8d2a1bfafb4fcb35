/*
 * Wires the edit activity to its view model's state stream, adding each subscription to a
 * caller-owned CompositeDisposable so that clearing it stops both.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
public class LifecycleAwareRxBinder(
  private val activity: EditOperationActivity,
) : (CompositeDisposable) -> Unit {
  // Subscribes the activity to the view model state; the subscriptions live in the given disposables.
  public fun bindViewModel(disposables: CompositeDisposable) {
    val disposable: Disposable = EditOperationActivity.getViewModel(activity).state.subscribe(OperationEditedConsumer(activity))
    disposable.addTo(disposables)
    // Takes only the first state NotFinishedPredicate accepts, hands it once to StateSubscriber,
    // and sends errors to ErrorIgnoringConsumer.
    EditOperationActivity.getViewModel(activity).state.filter(NotFinishedPredicate.instance).firstOrError().subscribe(StateSubscriber(activity, disposables), ErrorIgnoringConsumer.instance).addTo(disposables)
  }

  public override operator fun invoke(p1: CompositeDisposable) {
    bindViewModel(p1)
  }
}
