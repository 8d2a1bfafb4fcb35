/*
 * Builds the headers sent on each Raiffeisen REST request. Because it is also a function of
 * HeadersBuilder, an instance can be passed wherever a header-configuring lambda is expected, and
 * invoke simply forwards to addHeaders.
 */
package com.lanbevan.bankimport.raiffeisen

import com.lanbevan.bankimport.tinkoff.api.basicAuthHeader
import com.lanbevan.bankimport.util.randomUuid
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class RequestHeadersInit(
    private val deviceId: String,
    private val restClient: RaiffeisenRestClient
) : (HeadersBuilder) -> Unit {

    fun addHeaders(headers: HeadersBuilder) {
        headers.append(HttpHeaders.Authorization, basicAuthHeader("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER"))
        headers.append(HttpHeaders.Referrer, "https://online.raiffeisen.ru/login/main")
        headers.append("DNT", "1")
        headers.append("X-Platform", "web")
        headers.append("RC-Device", "web")
        headers.append("X-Device-Id", deviceId)
        // A new UUID is made on every call, so each request carries its own id while the device id
        // stays fixed for this instance.
        headers.append("X-Request-Id", randomUuid())
        headers.append("X-Session-Id", restClient.bankName)
    }

    override fun invoke(p1: HeadersBuilder) = addHeaders(p1)
}
