/*
 * Sends messages to Android's Log at error, info and debug levels, but only while isEnabled is
 * true, and it starts false. Debug messages longer than 2000 characters are split into several log
 * calls.
 */
package com.lanbevan.imports.lib.utils

import android.util.Log

import androidx.annotation.Keep

@Keep
object BankImportLogger {
    private const val defaultTag = "[Imports]"

    /**
     * Each method checks this flag on every call, so changing it takes effect on the next message.
     */
    var isEnabled = false

    fun e(tag: String = defaultTag, message: String, e: Throwable) {
        if (isEnabled) {
            Log.e(tag, message, e)
        }
    }

    fun e(tag: String = defaultTag, message: String) {
        if (isEnabled) {
            Log.e(tag, message)
        }
    }

    fun i(tag: String = defaultTag, message: String) {
        if (isEnabled) {
            Log.i(tag, message)
        }
    }

    fun i(message: String) {
        i(defaultTag, message)
    }

    fun d(tag: String = defaultTag, message: String) {
        if (isEnabled) {
            val chunkSize = 2000
            if (message.length > chunkSize) {
                // For a 4500-character message, chunkCount is 2, so i runs 0..2 and logs 0-2000,
                // 2000-4000 and 4000-4500, with end clamped to the length.
                val chunkCount = message.length / chunkSize     // integer division
                for (i in 0..chunkCount) {
                    val max = (i + 1) * chunkSize
                    val end = if (max >= message.length) message.length else max
                    Log.d(tag, "\n" + message.substring(i * chunkSize, end))
                }
            } else {
                Log.d(tag, message)
            }
        }
    }

    fun d(message: String) {
        d(defaultTag, message)
    }
}
