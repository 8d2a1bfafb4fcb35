/*
 * Creates a client engine future stub over a channel, used by the Home Credit log call.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import io.grpc.Channel

internal object SingleClientEngineRequest : (Channel) -> ClientEngineGrpc.ClientEngineFutureStub {
    override operator fun invoke(it: Channel) = ClientEngineGrpc.newFutureStub(it)!!
}
