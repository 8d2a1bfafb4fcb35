package com.lanbevan.coinkeeper3.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ee.a_2;
import re.p_2;
import ze.l_2;

public final class RxLifecycleObserver implements LifecycleObserver {
    /**
     * Not final, because each stop swaps in a new container.
     */
    private a_2 disposables = new a_2();
    /**
     * Kept for the observer's lifetime and invoked again on every start.
     */
    private l_2<a_2, p_2> onStart;
    public RxLifecycleObserver(final l_2<a_2, p_2> onStart) {
        this.onStart = onStart;
    }

    // Disposes what was subscribed since the last start and prepares a fresh container.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void stop() {
        this.disposables.dispose();
        // A new container each stop means the next start never gets the disposed one.
        this.disposables = new a_2();
    }

    // Lets the callback register its subscriptions in the current container.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void start() {
        // A start before any stop receives the container created at construction.
        this.onStart.invoke(this.disposables);
    }
}
