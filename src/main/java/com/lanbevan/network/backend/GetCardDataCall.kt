/*
 * Fetches one card's data by wrapping the card id given at construction in a protobuf StringValue
 * and sending it through the stub, whose pending result is returned.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.BankNewGrpc
import com.lanbevan.grpc.CardDataMessage
import com.google.protobuf.StringValue
import java.util.concurrent.Future

internal class GetCardDataCall(private val cardId: String) : Function1<BankNewGrpc.BankNewStub, Future<CardDataMessage>> {
    override fun invoke(stub: BankNewGrpc.BankNewStub): Future<CardDataMessage> {
        return stub.getCardData(
            StringValue.newBuilder()
                .setValue(cardId)
                .build(),
        )
    }
}
