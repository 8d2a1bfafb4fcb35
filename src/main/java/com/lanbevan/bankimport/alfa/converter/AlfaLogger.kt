/*
 * Every message is kept in the buffer and is also printed with an "[Alfa]" prefix only when
 * verbose is true.
 */
package com.lanbevan.bankimport.alfa.converter

import com.lanbevan.bankimport.util.LogBuffer

fun log(verbose: Boolean, logs: LogBuffer, message: String) {
    logs.addMessage(message)
    if (verbose) {
        println("[Alfa] $message")
    }
}
