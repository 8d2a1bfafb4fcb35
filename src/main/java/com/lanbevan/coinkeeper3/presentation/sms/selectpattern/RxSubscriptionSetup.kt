package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import com.lanbevan.domain.utils.applySchedulers

internal class RxSubscriptionSetup(private val activity: SelectPatternActivity) : (ee.a_2) -> Unit {

    /**
     * Only the state stream goes through applySchedulers; messages are subscribed as they are
     * emitted. Each subscription is passed to ne.a_2.a together with it.
     */
    fun subscribeStreams(it: ee.a_2) {
        val stateSubscription = activity
            .viewModel
            .state
            .applySchedulers()
            .c1(StateObserver(activity))
        ne.a_2.a(stateSubscription, it)
        val messagesSubscription = activity
            .viewModel
            .messages
            .c1(MessageObserver(activity))
        ne.a_2.a(messagesSubscription, it)
    }

    override fun invoke(it: ee.a_2) {
        subscribeStreams(it)
    }
}
