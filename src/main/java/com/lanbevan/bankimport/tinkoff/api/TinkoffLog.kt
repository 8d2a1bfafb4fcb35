/*
 * Records each message in the buffer and, optionally, prints it with a prefix to stdout.
 */
package com.lanbevan.bankimport.tinkoff.api

import com.lanbevan.bankimport.util.LogBuffer

fun log(printToConsole: Boolean, logs: LogBuffer, message: String) {
    logs.addMessage(message)
    if (printToConsole) println("[Tinkoff] $message")
}
