/*
 * Forwards SDK Logger calls to android.util.Log under a fixed tag, choosing the Log method by
 * level after checking it against the lazily computed threshold.
 */
package app.logging2

import android.util.Log
import com.vk.api.sdk.utils.log.Logger
import com.vk.api.sdk.utils.log.Logger.LogLevel

open class AndroidLogger(
    private var levelSource: Lazy<LogLevel>,
    open val tag: String,
) : Logger {

    override fun log(level: LogLevel, message: String?, throwable: Throwable?) {
        if (shouldSkip(level)) {
            return
        }

        when (level) {
            LogLevel.VERBOSE -> Log.v(tag, message, throwable)
            LogLevel.DEBUG -> Log.d(tag, message, throwable)
            LogLevel.WARNING -> Log.w(tag, message, throwable)
            LogLevel.ERROR -> Log.e(tag, message, throwable)
            else -> Unit
        }
    }

    override val logLevel: Lazy<LogLevel>
        get() = levelSource

    // True when the level is below the configured threshold
    private fun shouldSkip(level: LogLevel): Boolean {
        // Severity follows LogLevel ordinal order; a level the when does not list passes this
        // check but prints nothing.
        return logLevel.value.ordinal > level.ordinal
    }
}
