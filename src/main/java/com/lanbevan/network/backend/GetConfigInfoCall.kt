/*
 * A stateless singleton that asks the client engine for configuration info by sending the empty
 * default message, then returns the stub's pending response.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.ConfigInfoMessage
import com.lanbevan.grpc.EmptyMessage
import java.util.concurrent.Future

internal object GetConfigInfoCall : Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<ConfigInfoMessage>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<ConfigInfoMessage> {
        return stub.getConfigInfo(EmptyMessage.getDefaultInstance())
    }
}
