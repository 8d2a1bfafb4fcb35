package com.lanbevan.network.backend

import com.lanbevan.grpc.BankNewGrpc
import com.lanbevan.grpc.Empty
import com.lanbevan.sync.StringValue
import java.util.concurrent.Future

/**
 * The card id travels wrapped in a StringValue message; !! rejects a null future.
 */
internal class RenewCardByIdRequest(private val cardId: String)
    : (BankNewGrpc.BankNewStub)->Future<Empty> {
    override fun invoke(stub: BankNewGrpc.BankNewStub) = stub.renewCard(
        StringValue.newBuilder()
            .setValue(cardId)
            .build()
    )!!
}
