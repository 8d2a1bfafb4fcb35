/*
 * Sends a register request carrying an email and old password, plus a new password only when one
 * was supplied.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.LoginResponse
import com.lanbevan.grpc.RegisterRequest
import java.util.concurrent.Future

internal class RegisterCall(
    private val email: String, private val oldPassword: String, private val newPassword: String?
) : (ApplicationGrpc.ApplicationFutureStub) -> Future<LoginResponse> {
    /**
     * The builder collects the email first, then the optional new password, then the old password
     * before build.
     */
    override fun invoke(stub: ApplicationGrpc.ApplicationFutureStub): Future<LoginResponse> {
        val builder = RegisterRequest.newBuilder().setEmail(email)
        // Protobuf builder setters reject null, so the new password field is left unset rather
        // than passing null when newPassword is absent.
        if (null != newPassword) {
            builder.setNewPassword(newPassword)
        }
        return stub.register(builder.setOldPassword(oldPassword)
                                 .build())
    }
}
