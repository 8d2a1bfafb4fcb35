/*
 * Builds a currency request from a single timestamp and sends it through the client-engine stub.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.CurrencyRequest
import com.lanbevan.grpc.CurrencyResponse
import java.util.concurrent.Future

internal class GetCurrenciesSuspendCall(private val lastUpdatedAt: Long) : Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<CurrencyResponse>> {
    /**
     * The constructor's lastUpdatedAt is written to the request's lastCreatedAt field, and no
     * other field is set, so the rest keep their protobuf defaults.
     */
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<CurrencyResponse> =
        stub.getCurrencies(
            CurrencyRequest
                .newBuilder()
                .setLastCreatedAt(lastUpdatedAt)
                .build(),
        )
}
