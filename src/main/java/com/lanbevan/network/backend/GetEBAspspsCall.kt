/*
 * A stateless singleton that requests the ASPSP list from the EnableBanking stub, using an
 * AspspRequest with every field at its default, and returns the pending response.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AspspRequest
import com.lanbevan.grpc.AspspsResponse
import com.lanbevan.grpc.EnableBankingGrpc
import java.util.concurrent.Future

internal object GetEBAspspsCall : Function1<EnableBankingGrpc.EnableBankingStub, Future<AspspsResponse>> {
    override fun invoke(stub: EnableBankingGrpc.EnableBankingStub): Future<AspspsResponse> =
        stub.getAspsps(AspspRequest.getDefaultInstance())
}
