package com.lanbevan.bankimport.raiffeisen.client

import com.lanbevan.bankimport.raiffeisen.RaiffeisenRestClient
import com.lanbevan.bankimport.createHttpClient
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Raiffeisen's REST client, its HTTP client logging into the shared log.
 */
val raiffeisenModule: DI.Module
    get() = DI.Module("raiffeisenModule") {
        bindSingleton(tag = "raiffClient") { createHttpClient(logBuffer = instance()) }
        bindSingleton { RaiffeisenRestClient(di) }
    }
