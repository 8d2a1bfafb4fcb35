/*
 * Builds the dependency container for the bank clients. It supplies one lenient JSON parser,
 * coroutine scopes, log buffers, HTTP clients that log into a given buffer, and the bindings of
 * three bank modules. Each HTTP client follows redirects, logs full bodies and treats unsuccessful
 * responses as errors.
 */
package com.lanbevan.bankimport

import com.lanbevan.bankimport.gasprombank.client.gasprombankModule
import com.lanbevan.bankimport.raiffeisen.client.raiffeisenModule
import com.lanbevan.bankimport.util.HttpClientLogger
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.CoroutineScopes.createIoScope
import com.lanbevan.bankimport.util.engine
import com.lanbevan.bankimport.util.withBankHosts
import com.lanbevan.bankimport.vtb.client.vtbModule
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpRedirect
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindInstance
import org.kodein.di.bindProvider

object NetworkModule {
internal val kodein = DI {
    val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true; isLenient = true }
    bindInstance("json") { json }
    // Providers run on every retrieval, so each request for a scope or a LogBuffer gets a new one,
    // while the JSON instance is shared.
    bindProvider { createIoScope() }
    bindFactory { logs: LogBuffer -> createHttpClient(logBuffer = logs) }
    bindProvider { LogBuffer() }

    import(gasprombankModule)
    import(raiffeisenModule)
    import(vtbModule)
}
}

internal fun createHttpClient(logBuffer: LogBuffer) = buildHttpClient(logBuffer = logBuffer)

private fun buildHttpClient(
    logBuffer: LogBuffer
): HttpClient {
        val httpClient = HttpClient(engine) {
            followRedirects = true

            install(Logging) {
                logger = HttpClientLogger(logs = logBuffer)
                level = LogLevel.BODY
            }
            install(HttpRedirect) {
                // Lets redirects be followed for any HTTP method, not only GET and HEAD.
                checkHttpMethod = false
            }
            expectSuccess = true
        }
        return httpClient.withBankHosts()
}
