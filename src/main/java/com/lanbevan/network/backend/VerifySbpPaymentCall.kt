/*
 * Sends the SbpQrCodeResponseMessage it was built with to the SbpPurchase stub's verifyPayment and
 * returns a Future of the resulting SbpPaymentState.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.SbpPurchaseGrpc
import com.lanbevan.grpc.SbpPaymentState
import com.lanbevan.grpc.SbpQrCodeResponseMessage
import java.util.concurrent.Future

internal class VerifySbpPaymentCall(private val message: SbpQrCodeResponseMessage) :
    (SbpPurchaseGrpc.SbpPurchaseStub) -> Future<SbpPaymentState> {
    override fun invoke(stub: SbpPurchaseGrpc.SbpPurchaseStub): Future<SbpPaymentState> {
        return stub.verifyPayment(message)
    }
}
