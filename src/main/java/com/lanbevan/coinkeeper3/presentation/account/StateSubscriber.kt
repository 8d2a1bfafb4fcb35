/*
 * For each account state, subscribes to the SMS events' state stream, rendering through
 * SmsBindingConsumer and sending errors to ErrorSinkConsumer.
 */
package com.lanbevan.coinkeeper3.presentation.account

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class StateSubscriber(
    private val activity: EditAccountActivity,
    private val compositeDisposable: CompositeDisposable
) : Consumer<EditAccountUiModel> {
    override fun accept(state: EditAccountUiModel) {
        val disposable = activity
            .getSmsEvents()
            .getState()
            .subscribe(SmsBindingConsumer(activity, state), ErrorSinkConsumer)
        // Every state received opens its own subscription, and all of them stay live until the
        // composite is disposed.
        disposable.addTo(compositeDisposable)
    }
}
