package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import com.lanbevan.core.utils.applyIoMainObservable
import com.lanbevan.domain.utils.pairwise

internal class RxSubscriptionSetup(private val activity: SelectPatternActivity) : (CompositeDisposable) -> Unit {

    /**
     * Only the state stream goes through applyIoMainObservable; messages are subscribed as they are
     * emitted. Each subscription is added to it.
     */
    fun subscribeStreams(it: CompositeDisposable) {
        val stateSubscription = activity
            .viewModel
            .state
            .pairwise()
            .applyIoMainObservable()
            .subscribe(StateObserver(activity))
        stateSubscription.addTo(it)
        val messagesSubscription = activity
            .viewModel
            .effects
            .subscribe(MessageObserver(activity))
        messagesSubscription.addTo(it)
    }

    override fun invoke(it: CompositeDisposable) {
        subscribeStreams(it)
    }
}
