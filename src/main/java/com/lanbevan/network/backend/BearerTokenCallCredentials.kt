/*
 * Adds an "Authorization: Bearer <token>" header to each gRPC call that uses these credentials. It
 * builds new metadata for every request and passes it straight to the applier on the calling
 * thread, without using the executor.
 */
package com.lanbevan.network.backend

import io.grpc.CallCredentials
import io.grpc.Metadata
import java.util.concurrent.Executor

class BearerTokenCallCredentials(val token: String) : CallCredentials() {
    companion object {
        private val AUTHORIZATION_KEY: Metadata.Key<String> =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
    }

    override fun applyRequestMetadata(
        requestInfo: CallCredentials.RequestInfo?,
        executor: Executor?,
        applier: CallCredentials.MetadataApplier?
    ) {
        // When the applier is null, the method returns and no header is sent.
        if (applier != null) {
            val headers = Metadata()
            headers.put(AUTHORIZATION_KEY, "Bearer $token")
            applier.apply(headers)
        }
    }
}
