/*
 * Forwards each log call to every registered logger in the order they were added; with none
 * registered, calls do nothing.
 */
package app.resources3

object Log2 {
    private val loggers = arrayListOf<Logger2>()

    fun addLogger(logger: Logger2) {
        loggers.add(logger)
    }

    fun debug(message: String) {
        loggers.forEach {
            it.debug(message)
        }
    }

    fun info(message: String) {
        loggers.forEach {
            it.info(message)
        }
    }

    fun error(t: Throwable) {
        loggers.forEach {
            it.error(t)
        }
    }

    fun warn(message: String) {
        loggers.forEach {
            it.warn(message)
        }
    }

    /**
     * Anything passed to addLogger must handle all four levels.
     */
    interface Logger2 {
        fun debug(message: String)
        fun info(message: String)
        fun error(throwable: Throwable)
        fun warn(message: String)
    }
}
