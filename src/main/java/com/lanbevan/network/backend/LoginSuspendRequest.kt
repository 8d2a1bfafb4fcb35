/*
 * Holds a prebuilt login request and, when applied to an authentication future stub, passes it to
 * authenticateUser unchanged.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import com.lanbevan.grpc.LoginRequest
import com.lanbevan.grpc.LoginResponse
import java.util.concurrent.Future

internal class LoginSuspendRequest(
    private val loginRequest: LoginRequest
) : (AuthenticationGrpc.AuthenticationFutureStub) -> Future<LoginResponse> {
    /**
     * The same loginRequest instance is sent on every invocation, so reusing this object repeats
     * the identical login.
     */
    override fun invoke(stub: AuthenticationGrpc.AuthenticationFutureStub): Future<LoginResponse> =
        stub.authenticateUser(loginRequest)
}
