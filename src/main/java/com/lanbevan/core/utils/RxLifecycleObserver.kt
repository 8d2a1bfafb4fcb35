package com.lanbevan.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable as a_2

/**
 * setupAction runs on every start, always against the current container.
 */
class RxLifecycleObserver(private val setupAction: a_2.() -> Unit) :
    LifecycleObserver {
    private var disposables = a_2()

    companion object {
        /** For callers that name the container as the lambda's parameter ({ disposables -> ... }). */
        operator fun invoke(setupAction: (a_2) -> Unit) = RxLifecycleObserver { setupAction(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // The container is replaced after dispose, so the next start gets a fresh one.
        disposables.dispose()
        disposables = a_2()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        setupAction.invoke(disposables)
    }
}
