/*
 * Base activity that reports creation, resumes, pauses and destruction to an injected
 * ActivityTracker, forwards activity results to an ActivityResultDispatcher, runs a ShakeDetector
 * only between onResume and onPause, and sets the window's secure flag when created. Subclasses
 * put handlers into keyHandlers, which onKeyDown asks by order before the default key handling,
 * and register back-press callbacks tied to this activity.
 */
package com.lanbevan.core.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager.LayoutParams
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.lanbevan.core.debug.ShakeDetector
import com.lanbevan.core.utils.bindLifecycleDisposable
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.domain.LocalData

/**
 * Provides basic boilerplate code for common activities.
 *
 * All work with activity results will be dispatched via
 * [ActivityResultDispatcher].
 */
abstract class BaseActivity(@LayoutRes contentLayout: Int = 0) : AppCompatActivity(contentLayout) {

    private val onDestroyDisposable by lazy { bindLifecycleDisposable() }
    private val activityListener by injectFromActivity<ActivityTracker>()
    /**
     * Receives activity results and dispatches them.
     */
    private val resultHandler by injectFromActivity<ActivityResultDispatcher>()

    protected val localData by injectFromActivity<LocalData>()

    /**
     * Keyed by KeyHandler.Key, so putting a handler under a key that is already used replaces the
     * earlier one.
     */
    val keyHandlers = mutableMapOf<KeyHandler.Key, KeyHandler>()

    private val debugMonitor by injectFromActivity<ShakeDetector>()

    protected open val isFullScreen: Boolean = false

    override fun onDestroy() {
        activityListener.onActivityDestroyed(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultHandler.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        activityListener.setCurrentActivity(this)
        debugMonitor.register()
    }

    override fun onPause() {
        debugMonitor.unregister()
        super.onPause()
        activityListener.clearIfCurrent(this)
    }

    // Handlers are asked in ascending order; the first one returning true consumes the event.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
            keyHandlers.values
                    .sortedWith(KeyOrderComparator())
                    .any { it.processing(keyCode, event) } ||
                    super.onKeyDown(keyCode, event)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityListener.onActivityCreated(this)
        updateSecureFlag()
        debugMonitor.init()
    }

    protected fun addBackPressedCallback(callback: () -> Unit) {
        // The callback is enabled from the start, so it takes over back presses from the default
        // handling, and it is removed when this activity is destroyed because the activity is
        // passed as its lifecycle owner.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(callback))
    }

    /**
     * Called only from onCreate, so a later change to isPassCodeEnabled affects only activities
     * created afterwards; FLAG_SECURE keeps the window out of screenshots and non-secure displays.
     */
    private fun updateSecureFlag() =
            window?.run {
                if (isFullScreen || localData.isPassCodeEnabled)
                    setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE)
                else
                    clearFlags(LayoutParams.FLAG_SECURE)
            }

    private class BackPressedCallback(
            private val callback: () -> Unit
    ) : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            callback()
        }
    } // end of class BackPressedCallback

    class KeyOrderComparator : Comparator<KeyHandler> {

        /**
         * Sorts by ascending order; the sort is stable, so handlers with equal order keep the
         * map's insertion order.
         */
        override fun compare(first: KeyHandler, second: KeyHandler): Int =
                first.order.compareTo(second.order)
    }
}
