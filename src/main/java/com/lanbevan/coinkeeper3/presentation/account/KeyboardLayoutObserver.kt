/*
 * Ties the keyboard listener to the lifecycle. It is added to the root view's tree observer on
 * ON_START and removed on ON_STOP, so layout changes are not handled while the screen is stopped.
 */
package com.lanbevan.coinkeeper3.presentation.account

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardLayoutObserver(
        private val view: View,
        private val listener: KeyboardLayoutListener
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        view.rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        view.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
