/*
 * Finishes a license purchase for an existing user after a 3-D Secure step, sending the email with
 * a Continue3DSPurchaseMessage built from paRes and transactionId to
 * quasaviaBuyLicenseForExistingUser.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc.AuthenticationFutureStub
import com.lanbevan.grpc.QuasaviaBuyLicenseForExistingUserMessage
import com.lanbevan.grpc.QuasaviaPurchaseResponse
import com.lanbevan.grpc.Continue3DSPurchaseMessage
import java.util.concurrent.Future

internal class BuyLicenseForExistingUserLambda(
    private val email: String,
    private val paRes: String,
    private val transactionId: Long
) : Function1<AuthenticationFutureStub, Future<QuasaviaPurchaseResponse>> {
    /**
     * The inner message is built before the outer one, and the result arrives as a Future of
     * QuasaviaPurchaseResponse.
     */
    override fun invoke(stub: AuthenticationFutureStub): Future<QuasaviaPurchaseResponse> = stub.quasaviaBuyLicenseForExistingUser(
        QuasaviaBuyLicenseForExistingUserMessage.newBuilder()
            .setEmail(email)
            .setContinue3DSPurchaseMessage(
                Continue3DSPurchaseMessage.newBuilder()
                    .setPaRes(paRes)
                    .setTransactionId(transactionId)
                    .build()
            )
            .build()
    )
}
