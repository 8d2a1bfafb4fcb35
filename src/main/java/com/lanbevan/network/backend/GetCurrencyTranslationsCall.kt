/*
 * Requests currency translations with a request supplied by the caller and returns the stub's
 * Future; the request is stored at construction and sent unchanged on every invoke.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.CurrencyTranslationRequest
import com.lanbevan.grpc.CurrencyTranslationResponse
import java.util.concurrent.Future

internal class GetCurrencyTranslationsCall(private val request: CurrencyTranslationRequest) :
    Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<CurrencyTranslationResponse>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<CurrencyTranslationResponse> =
        stub.getCurrencyTranslations(request)
}
