/*
 * Copies each Ktor log line, prefixed with "HttpClient: ", to both the LogBuffer and standard
 * output.
 */
package com.lanbevan.bankimport.util

import io.ktor.client.features.logging.Logger

class HttpClientLogger(private val logs: LogBuffer): Logger {
    override fun log(message: String) {
        logs.addMessage("HttpClient: $message")
        println("HttpClient: $message")
    }
}
