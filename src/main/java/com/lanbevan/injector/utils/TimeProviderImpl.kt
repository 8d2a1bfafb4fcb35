package com.lanbevan.injector.utils

import android.os.SystemClock
import app.resources3.TimeProvider

/** Time from the device: elapsed time since boot, and the wall clock. */
class TimeProviderImpl : TimeProvider {
    override fun getElapsedMillis(): Long = SystemClock.elapsedRealtime()

    override fun getTime(): Long = System.currentTimeMillis()
}
