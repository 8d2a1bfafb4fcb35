/*
 * Holds a SubscribeRequest and, when invoked with an Authentication future stub, starts subscribe.
 * The result type stays unspecified as Future<*>.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import com.lanbevan.grpc.SubscribeRequest
import java.util.concurrent.Future

internal class SubscribeCall(private val request: SubscribeRequest) :
    (AuthenticationGrpc.AuthenticationFutureStub) -> Future<*> {
    override fun invoke(stub: AuthenticationGrpc.AuthenticationFutureStub): Future<*> {
        return stub.subscribe(request)
    }
}
