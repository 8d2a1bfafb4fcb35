/*
 * Wraps a prepared SaveLogMessage as a function that takes an Application future stub, starts
 * saveLogs and returns its Future.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.SaveLogMessage
import java.util.concurrent.Future

internal class SaveLogsCall(private val request: SaveLogMessage) :
    (ApplicationGrpc.ApplicationFutureStub) -> Future<*> {
    override fun invoke(stub: ApplicationGrpc.ApplicationFutureStub): Future<*> {
        return stub.saveLogs(request)
    }
}
