package com.lanbevan.bankimport.vtb.client

import com.lanbevan.bankimport.util.HttpClientDefaults
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.vtb.TransactionTypes
import com.lanbevan.bankimport.vtb.VtbAccounts
import com.lanbevan.bankimport.vtb.VtbWebClient
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpRedirect
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.b_2
import io.ktor.client.features.logging.c
import kf.a_2
import kf.d_2
import kf.m_2
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * The getter builds a new module on each access, so two reads give two distinct modules.
 */
val vtbModule: DI.Module
  get() = DI.Module("vtbModule") {
    // A factory, so each lookup builds a separate client for the given debug flag.
    bindFactory(tag = "vtbClient") { isDebug: Boolean -> buildHttpClient(isDebug) }
    bindSingleton(tag = "vtbLogs") { LogBuffer() }
    bindSingleton { VtbWebClient(a()) }

    // A custom json instance
    bindSingleton<a_2>(tag = "vtbJson") {
      m_2.b(null, { builder: d_2 ->
        builder.g(true)
        builder.h(true)
        builder.e(true)
      }, 1, null)
    }

    // A singleton instance of VTB Bank accounts object
    bindSingleton { VtbAccounts(instance<VtbWebClient>()) }

    // A singleton instance of VTB Bank transaction types holder
    bindSingleton { TransactionTypes() }
  }

// Request logging is installed only when debug is set
private fun buildHttpClient(debug: Boolean): HttpClient = HttpClient(HttpClientDefaults.engine) {
  m(true)

  if (debug) {
    install(Logging) {
      logger = c.a(b_2.a)
      // ALL also logs headers and bodies.
      level = LogLevel.ALL
    }
  }

  // Redirects are followed for every HTTP method, not only GET and HEAD.
  install(HttpRedirect) { checkHttpMethod = false }
  l(true)
}
