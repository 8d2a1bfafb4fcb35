/*
 * Asks the SBP purchase stub to create a QR code for a purchase, built from a login name, a price
 * and a receipt email given at construction.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.SbpPurchaseGrpc
import com.lanbevan.grpc.SbpQrCodeRequestMessage
import com.lanbevan.grpc.SbpQrCodeResponseMessage
import java.util.concurrent.Future

internal class GetSbpLinkCall(private val loginName: String, private val price: Long, private val email: String) : Function1<SbpPurchaseGrpc.SbpPurchaseStub, Future<SbpQrCodeResponseMessage>>{
    override fun invoke(stub: SbpPurchaseGrpc.SbpPurchaseStub): Future<SbpQrCodeResponseMessage> {
        // The price is written to the request's price-id field and the email to the receipt field;
        // the stub's Future is returned without waiting for it.
        return stub.createQrCode(
            SbpQrCodeRequestMessage.newBuilder()
                .withLoginName(loginName)
                .withPriceId(price)
                .withEmailForReceipt(email)
                .build(),
        )
    }
}
