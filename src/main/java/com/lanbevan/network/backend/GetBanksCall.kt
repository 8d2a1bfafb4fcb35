/*
 * Wraps one backend request as a function: given a client-engine future stub, it asks for the
 * banks with the empty default message and returns the pending response.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.BanksResponse
import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.EmptyMessage
import java.util.concurrent.Future

internal object GetBanksCall : Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<BanksResponse>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<BanksResponse> {
        return stub.getBanks(
            EmptyMessage.getDefaultInstance(),
        )
    }
}
