/*
 * Builds an AuthenticationFutureStub over a given gRPC Channel, exposed as a stateless singleton
 * function object for callers.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import com.lanbevan.grpc.AuthenticationGrpc.AuthenticationFutureStub
import io.grpc.Channel

internal object CompletableAuthenticationRequestLambda : Function1<Channel, AuthenticationFutureStub> {
    override fun invoke(it: Channel) = AuthenticationGrpc.newFutureStub(it)
}
