/*
 * Builds a translation request from a list of language strings and sends it to the client engine,
 * returning the pending response.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.CurrencyTranslationRequest
import com.lanbevan.grpc.CurrencyTranslationResponse
import java.util.concurrent.Future

internal class GetCurrencyTranslationsSuspendCall(private val supportedLanguages: List<String>) :
    Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<CurrencyTranslationResponse>> {
    /**
     * Every supported language goes into the repeated languages field in list order; an empty list
     * yields a request with no languages.
     */
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<CurrencyTranslationResponse> =
        stub
            .getCurrencyTranslations(
                CurrencyTranslationRequest
                    .newBuilder()
                    .addAllLanguages(supportedLanguages)
                    .build(),
            )
}
