/*
 * Asks the authentication stub to start password recovery for an email address.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import java.util.concurrent.Future

internal class RestorePasswordRequest(private val email: String) :
    (AuthenticationGrpc.AuthenticationFutureStub) -> Future<out Any> {
    /**
     * The email is converted with toStringValue before sending, and the result type is left as
     * Future of any.
     */
    override fun invoke(stub: AuthenticationGrpc.AuthenticationFutureStub): Future<out Any> {
        return stub.requestPasswordRecovery(email.toStringValue())
    }
}
