/*
 * Given a CompositeDisposable, subscribes EditAccountActivity to its view model's state, to the
 * first state that passes ActiveItemFilter, and to the bank import state. Disposing that container
 * ends all three subscriptions.
 */
package com.lanbevan.coinkeeper3.presentation.account

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable

class LifecycleRxSetup(private val activity: EditAccountActivity) : Function1<CompositeDisposable, Unit> {
  override operator fun invoke(it: CompositeDisposable){
    // Each of the three disposables is added to the same it.
    val stateDisposable = activity.viewModel.state.subscribe(EditAccountActivity.ScreenStateConsumer(activity), EditAccountActivity.ErrorLogConsumer)
    stateDisposable.addTo(it)
    // Only the first matching state is taken, and firstOrError signals an error if the stream
    // completes before one arrives.
    val singleState = activity.viewModel.state.filter(EditAccountActivity.ActiveItemFilter).firstOrError()
    val singleDisposable = singleState.subscribe(EditAccountActivity.StateSubscriber(activity, it), EditAccountActivity.ErrorReportConsumer)
    singleDisposable.addTo(it)
    // Bank import failures go to ErrorDisplayConsumer, unlike the two state streams above.
    val bankImportDisposable = activity.getBankImportViewModel().state().subscribe(EditAccountActivity.BankImportConsumer(activity), EditAccountActivity.ErrorDisplayConsumer)
    bankImportDisposable.addTo(it)
  }
}
