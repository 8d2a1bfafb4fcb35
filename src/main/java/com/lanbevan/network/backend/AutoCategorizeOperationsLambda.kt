/*
 * Packs a list of operations into one OperationsMessage and sends it via autoCategorizeOperations,
 * returning the stub's Future without waiting.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc.ApplicationFutureStub
import com.lanbevan.grpc.Operation
import com.lanbevan.grpc.OperationsMessage
import com.lanbevan.grpc.OperationsResponse
import java.util.concurrent.Future

internal class AutoCategorizeOperationsLambda(private val operations: List<Operation>) : Function1<ApplicationFutureStub, Future<OperationsResponse>> {
    /**
     * All operations go in a single request, and an empty list still sends an empty message.
     */
    override fun invoke(stub: ApplicationFutureStub): Future<OperationsResponse> = stub.autoCategorizeOperations(
            OperationsMessage.newBuilder().addAllOperations(operations).build()
    )
}
