/*
 * Holds a prebuilt Quasavia purchase message and submits it through the application stub's
 * Cloudpayment payment call when invoked.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.QuasaviaPurchaseMessage
import com.lanbevan.grpc.QuasaviaPurchaseResponse
import java.util.concurrent.Future

internal class PayForCloudpaymentPurchaseRequest(
    private val quasaviaPurchaseMessage: QuasaviaPurchaseMessage
) : (ApplicationGrpc.ApplicationFutureStub) -> Future<QuasaviaPurchaseResponse> {
    /**
     * Does not copy or validate the message, so whatever was set on it before construction is what
     * gets sent.
     */
    override fun invoke(
        stub: ApplicationGrpc.ApplicationFutureStub
    ): Future<QuasaviaPurchaseResponse> {
        return stub.payForCloudpaymentPurchase(quasaviaPurchaseMessage)
    }
}
