/*
 * Asks the client engine for configuration info with the empty default message; being an object,
 * it keeps no state and can be invoked any number of times.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.ConfigInfoMessage
import com.lanbevan.grpc.EmptyMessage
import java.util.concurrent.Future

internal object GetConfigInfoSuspendCall : Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<ConfigInfoMessage>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<ConfigInfoMessage> {
        return stub.getConfigInfo(EmptyMessage.getDefaultInstance())
    }
}
