package com.lanbevan.bankimport.util

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.URLBuilder
import io.ktor.http.Url

/**
 * The base addresses of the banks' servers, a setting: a bank host (e.g. online.gpb.ru) may be sent
 * to another base address (e.g. http://127.0.0.1:8080), as runs and tests do to reach the
 * replacement server on this machine. The system property bankimport.hosts
 * ("host=base,host=base") gives the initial value; without it every client talks to its bank.
 */
object BankHosts {
    @Volatile
    var redirects: Map<String, String> = System.getProperty("bankimport.hosts").orEmpty().split(',')
        .map { it.split('=', limit = 2) }
        .filter { it.size == 2 }
        .associate { (host, base) -> host.trim() to base.trim() }

    fun redirect(url: URLBuilder) {
        val base = redirects[url.host]?.let { Url(it) } ?: return
        url.protocol = base.protocol
        url.host = base.host
        url.port = base.port
    }
}

/** Sends this client's requests to the base addresses BankHosts gives. */
fun HttpClient.withBankHosts(): HttpClient = apply {
    requestPipeline.intercept(HttpRequestPipeline.Before) { BankHosts.redirect(context.url) }
}
