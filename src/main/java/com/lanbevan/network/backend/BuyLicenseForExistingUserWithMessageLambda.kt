/*
 * Wraps the user's email and an already built QuasaviaPurchaseMessage in a
 * QuasaviaBuyLicenseForExistingUserMessage, returning the stub's Future without waiting on it.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc.AuthenticationFutureStub
import com.lanbevan.grpc.QuasaviaBuyLicenseForExistingUserMessage
import com.lanbevan.grpc.QuasaviaPurchaseMessage
import com.lanbevan.grpc.QuasaviaPurchaseResponse
import java.util.concurrent.Future

/**
 * Same endpoint as BuyLicenseForExistingUserLambda, but it carries a full
 * QuasaviaPurchaseMessage instead of 3-D Secure continuation data.
 */
internal class BuyLicenseForExistingUserWithMessageLambda(
    private val email: String,
    private val message: QuasaviaPurchaseMessage
) : Function1<AuthenticationFutureStub, Future<QuasaviaPurchaseResponse>> {
    /**
     * The message is attached as given; nothing here checks or alters its contents, and no
     * continuation data is set.
     */
    override fun invoke(stub: AuthenticationFutureStub): Future<QuasaviaPurchaseResponse> = stub.quasaviaBuyLicenseForExistingUser(
        QuasaviaBuyLicenseForExistingUserMessage.newBuilder()
            .setEmail(email)
            .setQuasaviaPurchaseMessage(message)
            .build()
    )
}
