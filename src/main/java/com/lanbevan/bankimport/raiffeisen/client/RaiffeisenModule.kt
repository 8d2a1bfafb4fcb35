package com.lanbevan.bankimport.raiffeisen.client

import com.lanbevan.bankimport.raiffeisen.RaiffeisenRestClient
import com.lanbevan.bankimport.createHttpClient
import com.lanbevan.bankimport.util.withBankHosts
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Raiffeisen's REST client, its HTTP client logging into the shared log.
 */
val raiffeisenModule: DI.Module
    get() = DI.Module("raiffeisenModule") {
        // Requests and replies are JSON (kotlinx.serialization, the shared "json" config).
        bindSingleton(tag = "raiffClient") {
            createHttpClient(logBuffer = instance()).config {
                install(JsonFeature) { serializer = KotlinxSerializer(instance("json")) }
            }.withBankHosts()
        }
        bindSingleton { RaiffeisenRestClient(di) }
    }
