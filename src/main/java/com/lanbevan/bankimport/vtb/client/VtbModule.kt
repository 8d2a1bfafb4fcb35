/*
 * Wires the VTB client pieces into a Kodein module. A factory builds a new HttpClient for each
 * debug flag requested, while the log buffer, web client, tagged Json and accounts object are
 * singletons, and accounts take the container's own web client.
 */
package com.lanbevan.bankimport.vtb.client

import com.lanbevan.bankimport.util.engine
import com.lanbevan.bankimport.util.withBankHosts
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.vtb.VtbAccounts
import com.lanbevan.bankimport.vtb.VtbWebClient
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpRedirect
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.Logger
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Because this is a getter, each access builds a new Module instance.
 */
val vtbModule: DI.Module
  get() = DI.Module("vtbModule") {
    // A factory rather than a singleton, so every lookup yields a separate client.
    bindFactory(tag = "vtbClient") { isDebug: Boolean -> buildHttpClient(isDebug) }
    bindSingleton(tag = "vtbLogs") { LogBuffer() }
    bindSingleton { VtbWebClient(di) }

    // A custom json instance
    bindSingleton<Json>(tag = "vtbJson") {
      Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
      }
    }

    // A singleton instance of VTB Bank accounts object
    bindSingleton { VtbAccounts(instance<VtbWebClient>()) }
  }

// Request logging is installed only when debug is set
private fun buildHttpClient(debug: Boolean): HttpClient = HttpClient(engine) {
  followRedirects = true

  if (debug) {
    install(Logging) {
      logger = Logger.DEFAULT
      level = LogLevel.ALL
    }
  }

  // Turning off the method check lets redirects be followed for non-GET requests too.
  install(HttpRedirect) { checkHttpMethod = false }
  // Non-2xx responses then throw instead of being returned.
  expectSuccess = true
}.withBankHosts()
