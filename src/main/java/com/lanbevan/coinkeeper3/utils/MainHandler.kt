/*
 * Shares one lazily created main-looper Handler and adds helpers to run code on the main thread.
 */
package com.lanbevan.coinkeeper3.utils

import android.os.Handler
import android.os.Looper
import com.lanbevan.core.utils.isMainThread

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

val mainThreadHandler: Handler
    get() = mainHandler

fun Handler.runOnMainThread(block: () -> Unit) {
    // Runs the block inline on the main thread and queues it from any other thread.
    if (isMainThread()) block() else post(block)
}

fun Handler.postDelayed(delay: Long, block: () -> Unit) {
    postDelayed(block, delay)
}
