package com.lanbevan.coinkeeper3.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RxLifecycleObserver implements LifecycleObserver {
    /**
     * Not final, because each stop swaps in a new container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept for the observer's lifetime and invoked again on every start.
     */
    private Function1<CompositeDisposable, Unit> onStart;
    public RxLifecycleObserver(final Function1<CompositeDisposable, Unit> onStart) {
        this.onStart = onStart;
    }

    // Disposes what was subscribed since the last start and prepares a fresh container.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void stop() {
        this.disposables.dispose();
        // A new container each stop means the next start never gets the disposed one.
        this.disposables = new CompositeDisposable();
    }

    // Lets the callback register its subscriptions in the current container.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void start() {
        // A start before any stop receives the container created at construction.
        this.onStart.invoke(this.disposables);
    }
}
