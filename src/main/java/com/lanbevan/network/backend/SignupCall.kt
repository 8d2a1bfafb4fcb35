/*
 * Holds a prebuilt signup message and sends it through the authentication stub's signup call when
 * invoked.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.grpc.SignupResponse
import java.util.concurrent.Future

internal class SignupCall(private val request: SignupMessage) :
    (AuthenticationGrpc.AuthenticationFutureStub) -> Future<SignupResponse> {
    /**
     * Returns the stub's future directly, with no null check, unlike the objects that use !!.
     */
    override fun invoke(stub: AuthenticationGrpc.AuthenticationFutureStub): Future<SignupResponse> =
        stub.signup(request)

}
