/*
 * Asks the BankNew stub to renew one card, identified by its id string.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.BankNewGrpc
import com.google.protobuf.Empty
import com.google.protobuf.StringValue
import java.util.concurrent.Future

internal class RenewCardByIdRequest(private val cardId: String)
    : (BankNewGrpc.BankNewStub)->Future<Empty> {
    /**
     * The card id is wrapped in a StringValue; !! throws NullPointerException on a null result.
     */
    override fun invoke(stub: BankNewGrpc.BankNewStub) = stub.renewCard(
        StringValue.newBuilder()
            .setValue(cardId)
            .build()
    )!!
}
