/*
 * Requests the promo cards list with a caller-built PromoCardsRequest that is kept from
 * construction and passed unchanged to the client-engine stub, whose Future is returned.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.PromoCardsRequest
import com.lanbevan.grpc.PromoCardsResponse
import java.util.concurrent.Future

internal class GetPromoCardsListCall(private val request: PromoCardsRequest) :
    Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<PromoCardsResponse>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<PromoCardsResponse> {
        return stub.getPromoCards(request)
    }
}
