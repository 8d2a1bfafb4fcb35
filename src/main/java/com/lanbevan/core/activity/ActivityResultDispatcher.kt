/*
 * Keeps a list of handlers and passes each activity result to all of them, in the order they were
 * added.
 */
package com.lanbevan.core.activity

import android.content.Intent

class ActivityResultDispatcher {

    private var handlers: MutableList<ActivityResultHandler> = ArrayList()

    fun addHandler(activityResultHandler: ActivityResultHandler) {
        handlers.add(activityResultHandler)
    }
    fun removeHandler(activityResultHandler: ActivityResultHandler) {
        handlers.remove(activityResultHandler)
    }

    /**
     * filter calls every handler, even after one returns true, and the resulting Boolean is
     * dropped.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handlers
            .filter { it.handleActivityResult(requestCode, resultCode, data) }
            .any()
    }

    fun interface ActivityResultHandler {
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }
}
