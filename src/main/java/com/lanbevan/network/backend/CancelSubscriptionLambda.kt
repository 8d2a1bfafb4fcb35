/*
 * Sends a single string to the Quasavia cancelSubscription call and returns its Future, which
 * carries Empty on success.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.QuasaviaGrpc.QuasaviaFutureStub
import com.google.protobuf.Empty
import java.util.concurrent.Future

internal class CancelSubscriptionLambda(private val request: String) : Function1<QuasaviaFutureStub, Future<Empty>> {
    override fun invoke(stub: QuasaviaFutureStub): Future<Empty> = stub.cancelSubscription(
            request.toStringValue()
    )
}
