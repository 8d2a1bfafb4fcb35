/*
 * Asks the BankNew stub to refresh account data for one bank, chosen by the enum value given at
 * construction.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.BankEnum
import com.lanbevan.grpc.BankNewGrpc
import com.google.protobuf.Empty
import com.lanbevan.grpc.RefreshAccountRequest
import java.util.concurrent.Future

internal class RefreshAccDataRequest(private val type: BankEnum)
    : (BankNewGrpc.BankNewStub)->Future<Empty> {
    /**
     * Wraps the bank enum in a RefreshAccountRequest; !! throws NullPointerException if the stub
     * returns null.
     */
    override fun invoke(stub: BankNewGrpc.BankNewStub) = stub.refreshAccountData(
        RefreshAccountRequest.newBuilder()
            .setBank(type)
            .build()
    )!!
}
