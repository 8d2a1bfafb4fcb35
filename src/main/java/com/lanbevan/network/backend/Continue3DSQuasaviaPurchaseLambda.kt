/*
 * Builds a Continue3DSPurchaseMessage from paRes and transactionId and sends it to
 * continue3DSPurchase on the Application service, returning a Future of QuasaviaPurchaseResponse.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc.ApplicationFutureStub
import com.lanbevan.grpc.QuasaviaPurchaseResponse
import com.lanbevan.grpc.Continue3DSPurchaseMessage
import java.util.concurrent.Future

internal class Continue3DSQuasaviaPurchaseLambda(
    private val paRes: String,
    private val transactionId: Long
) : Function1<ApplicationFutureStub, Future<QuasaviaPurchaseResponse>> {
    /**
     * Unlike BuyLicenseForExistingUserLambda, the message is sent bare on the Application stub,
     * with no email around it.
     */
    override fun invoke(stub: ApplicationFutureStub): Future<QuasaviaPurchaseResponse> =
        stub.continue3DSPurchase(
            Continue3DSPurchaseMessage.newBuilder()
                .setPaRes(paRes)
                .setTransactionId(transactionId)
                .build()
        )
}
