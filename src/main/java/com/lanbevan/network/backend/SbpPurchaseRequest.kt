/*
 * Builds an SbpPurchase stub over a channel rather than making a call itself.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.SbpPurchaseGrpc
import io.grpc.Channel

internal object SbpPurchaseRequest : (Channel) -> SbpPurchaseGrpc.SbpPurchaseStub {
    override fun invoke(it: Channel): SbpPurchaseGrpc.SbpPurchaseStub = SbpPurchaseGrpc.newStub(it)
}
