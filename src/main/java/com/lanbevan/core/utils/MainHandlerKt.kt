/*
 * Shared main-looper Handler created on first use, plus a delay-first postDelayed overload that
 * takes a trailing lambda.
 */
package com.lanbevan.core.utils

import android.os.Handler
import android.os.Looper

val mainHandler by lazy { Handler(Looper.getMainLooper()) }
fun Handler.postDelayed(delayMillis: Long, block: () -> Unit) {
    postDelayed(block, delayMillis)
}
