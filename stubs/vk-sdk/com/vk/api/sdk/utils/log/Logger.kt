// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk.utils.log

/** The SDK's logger: messages below [logLevel] are dropped by the implementation. */
interface Logger {
    val logLevel: Lazy<LogLevel>

    fun log(level: LogLevel, message: String?, throwable: Throwable?)

    /** From the most verbose to none at all. */
    enum class LogLevel { VERBOSE, DEBUG, WARNING, ERROR, NONE }
}
