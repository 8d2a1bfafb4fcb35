/*
 * Asks the client engine for tariffs with a request built by the caller; the class only holds that
 * request and passes it unchanged to the stub.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.TariffsRequest
import com.lanbevan.grpc.TariffsResponse
import java.util.concurrent.Future

internal class GetClientTariffsCall(private val request: TariffsRequest) :
    Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<TariffsResponse>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<TariffsResponse> {
        return stub.getTariffs(request)
    }
}
