/*
 * Requests web view URLs for depositing to one card by sending the constructor's card id as a
 * StringValue to the stub's deposit call and returning its Future.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.BankNewGrpc
import com.lanbevan.grpc.WebViewUrls
import com.google.protobuf.StringValue
import java.util.concurrent.Future

internal class GetCardDepositUrlCall(private val cardId: String) :
    Function1<BankNewGrpc.BankNewStub, Future<WebViewUrls>> {
    override fun invoke(stub: BankNewGrpc.BankNewStub): Future<WebViewUrls> {
        return stub.depositCard(
            StringValue.newBuilder()
                .setValue(cardId)
                .build(),
        )
    }
}
