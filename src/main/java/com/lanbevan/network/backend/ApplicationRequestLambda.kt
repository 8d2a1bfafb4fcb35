/*
 * Builds an ApplicationFutureStub over a given gRPC Channel, exposed as a stateless singleton
 * function object.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.ApplicationGrpc.ApplicationFutureStub
import io.grpc.Channel

internal object ApplicationRequestLambda : Function1<Channel, ApplicationFutureStub> {
    override fun invoke(it: Channel) = ApplicationGrpc.newFutureStub(it)
}
