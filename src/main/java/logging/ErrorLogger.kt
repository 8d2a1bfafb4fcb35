package logging

import app.resources3.Log2

/**
 * Logs an error that a screen's stream could not handle.
 */
object ErrorLogger {
    fun log(throwable: Throwable) {
        Log2.error(throwable)
    }
}
