package com.lanbevan.core.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Подписывается на изменения разметки корневого View между ON_START и ON_STOP
 */
public final class KeyboardLayoutListener implements LifecycleObserver {
    /**
     * Объект View, вокруг которого строится отслеживание экрана.
     */
    View view;
    
    /**
     * Слушатель изменений разметки, добавляемый на ON_START и снимаемый на ON_STOP.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener;
    
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
        // The view and listener fields must be set before ON_START or ON_STOP arrives, since a null
        // view fails at getRootView. Both callbacks use the root view, so they reach the same
        // ViewTreeObserver.
        View view = this.view;
        View decorView = view.getRootView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        View view = this.view;
        View decorView = view.getRootView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
