/*
 * Creates an authentication future stub for a channel, identical in behaviour to
 * SingleAuthenticationRequest.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import io.grpc.Channel

internal object SingleAuthenticationRequestTest
    : (Channel) -> AuthenticationGrpc.AuthenticationFutureStub {
    override operator fun invoke(it: Channel) = AuthenticationGrpc.newFutureStub(it)!!
}
