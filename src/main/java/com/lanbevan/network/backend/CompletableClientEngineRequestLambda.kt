/*
 * Builds a ClientEngineFutureStub over a Channel, doing the same work as ClientEngineRequestLambda
 * under a separate singleton.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.ClientEngineGrpc.ClientEngineFutureStub
import io.grpc.Channel

internal object CompletableClientEngineRequestLambda : Function1<Channel, ClientEngineFutureStub> {
    override fun invoke(it: Channel) = ClientEngineGrpc.newFutureStub(it)
}
