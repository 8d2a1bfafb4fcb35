/*
 * Builds a ClientEngineFutureStub over a given gRPC Channel, exposed as a stateless singleton
 * function object.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.ClientEngineGrpc.ClientEngineFutureStub
import io.grpc.Channel

internal object ClientEngineRequestLambda : Function1<Channel, ClientEngineFutureStub> {
    override fun invoke(it: Channel) = ClientEngineGrpc.newFutureStub(it)
}
