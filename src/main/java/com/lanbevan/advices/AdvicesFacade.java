package com.lanbevan.advices;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Owns one TaskGroup for its whole lifetime; the field is final and is never reassigned.
 */
public final class AdvicesFacade {

    private final CompositeDisposable controller = new CompositeDisposable();

    /**
     * Returns the same object on every call, so callers may hold on to it across refresh().
     */
    public final CompositeDisposable getController() {
        return controller;
    }

    /**
     * Calls clear on the existing group instead of making a new one. Any reference obtained
     * earlier from getController() sees the effect.
     */
    public final void refresh() {
        controller.clear();
    }

}
