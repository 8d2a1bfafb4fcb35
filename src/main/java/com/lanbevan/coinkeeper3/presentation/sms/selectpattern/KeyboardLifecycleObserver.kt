/*
 * Attaches the keyboard layout listener to the root view's tree observer only between ON_START and
 * ON_STOP. The listener keeps its baseline across stops.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardLifecycleObserver(
    private val view: View,
    private val listener: KeyboardLayoutListener
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // Add and remove both go through view.rootView, so they reach the same ViewTreeObserver.
        view.rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        view.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
