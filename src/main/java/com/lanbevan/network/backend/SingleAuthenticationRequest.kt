/*
 * Creates an authentication future stub for a channel; the login, signup and password recovery
 * calls run on it.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import io.grpc.Channel

internal object SingleAuthenticationRequest : (Channel) -> AuthenticationGrpc.AuthenticationFutureStub {
    override operator fun invoke(it: Channel) = AuthenticationGrpc.newFutureStub(it)!!
}
