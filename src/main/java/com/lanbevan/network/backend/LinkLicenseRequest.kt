/*
 * Wraps an email and password so that the application future stub can later be asked to link a
 * license to those credentials.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.LinkLicenseMessage
import com.lanbevan.grpc.LoginResponse
import java.util.concurrent.Future

internal class LinkLicenseRequest(private val email: String, private val password: String) :
    (ApplicationGrpc.ApplicationFutureStub) -> Future<LoginResponse> {
    /**
     * Builds the link-license message from the stored email and password at call time, so each
     * invocation sends a fresh message.
     */
    override fun invoke(stub: ApplicationGrpc.ApplicationFutureStub): Future<LoginResponse> =
        stub.linkLicense(LinkLicenseMessage.newBuilder()
            .setEmail(email)
            .setPassword(password)
            .build())
}
