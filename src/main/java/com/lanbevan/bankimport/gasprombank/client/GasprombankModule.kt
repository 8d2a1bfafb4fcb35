package com.lanbevan.bankimport.gasprombank.client

import com.lanbevan.bankimport.gasprombank.GazprombankRestClient
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.createHttpClient
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Gazprombank's client and its log; the client keeps the bank session (cookies, CSRF token).
 */
val gasprombankModule: DI.Module
    get() = DI.Module("gasprombankModule") {
        bindSingleton(tag = "gpbLogs") { LogBuffer() }
        bindSingleton(tag = "gpbClient") { createHttpClient(logBuffer = instance(tag = "gpbLogs")) }
        bindSingleton { GazprombankRestClient(di) }
    }
