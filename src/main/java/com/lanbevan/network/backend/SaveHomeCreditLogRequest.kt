/*
 * Forwards a prebuilt Home Credit log message to the client engine stub's save call.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.HCLogMessage
import java.util.concurrent.Future

internal class SaveHomeCreditLogRequest(
    private val request: HCLogMessage
) : (ClientEngineGrpc.ClientEngineFutureStub) ->Future<out Any> {
    /**
     * The !! throws NullPointerException if the stub hands back null.
     */
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub) = stub.saveHomeCreditLog(request)!!
}
