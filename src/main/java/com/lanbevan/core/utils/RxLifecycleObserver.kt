/*
 * Rebuilds Rx subscriptions on every ON_START by running setupAction on a CompositeDisposable, and
 * disposes them all on ON_STOP, so they live only while the owner is started.
 */
package com.lanbevan.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

class RxLifecycleObserver(private val setupAction: CompositeDisposable.() -> Unit) :
    LifecycleObserver {
    private var disposables = CompositeDisposable()

    companion object {
        /** For callers that name the container as the lambda's parameter ({ disposables -> ... }). */
        operator fun invoke(setupAction: (CompositeDisposable) -> Unit) = RxLifecycleObserver { setupAction(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        disposables.dispose()
        // A disposed CompositeDisposable disposes anything added later at once, so the next start
        // needs a fresh container.
        disposables = CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        setupAction.invoke(disposables)
    }
}
