package logging

import android.util.Log

/**
 * The app's log sink: App routes Log2 here, so this writes to the Android log and never back to Log2.
 */
object Logger {
    private const val TAG = "CoinKeeper"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun d(throwable: Throwable) = Log.d(TAG, throwable.message, throwable)

    fun log(throwable: Throwable) = error(throwable)
}
