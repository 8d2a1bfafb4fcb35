/*
 * Requests currencies with a caller-built CurrencyRequest kept from construction, so invoking the
 * same instance again resends that same request through the given stub.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.CurrencyRequest
import com.lanbevan.grpc.CurrencyResponse
import java.util.concurrent.Future

internal class GetCurrenciesCall(private val request: CurrencyRequest) : Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<CurrencyResponse>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<CurrencyResponse> {
        return stub.getCurrencies(request)
    }
}
