package com.lanbevan.coinkeeper3.presentation.account

import ge.f_2

class StateSubscriber(
    private val activity: EditAccountActivity,
    private val compositeDisposable: ee.a_2
) : f_2<EditAccountUiModel> {
    override fun accept(state: EditAccountUiModel) {
        // Each emitted state opens a new SMS-state subscription, bound to that state's
        // isBankAccount.
        val disposable = activity
            .getSmsEvents()
            .getState()
            .d1(SmsBindingConsumer(activity, state), ErrorSinkConsumer)
        ne.a_2.a(disposable, compositeDisposable)
    }
}
