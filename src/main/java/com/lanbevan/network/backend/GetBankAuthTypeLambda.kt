/*
 * Sends a bank and a preferred BankAuthType in one AuthTypeRequest to getAuthType on the BankNew
 * stub, returning a Future of AuthTypeMessage.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthTypeMessage
import com.lanbevan.grpc.AuthTypeRequest
import com.lanbevan.grpc.BankAuthType
import com.lanbevan.grpc.BankEnum
import com.lanbevan.grpc.BankNewGrpc.BankNewStub
import java.util.concurrent.Future

internal class GetBankAuthTypeLambda(
    private val type: BankEnum,
    private val authType: BankAuthType
) : Function1<BankNewStub, Future<AuthTypeMessage>> {
    /**
     * The constructor's authType is stored under preferredAuth, while type is set as the bank
     * field.
     */
    override fun invoke(stub: BankNewStub): Future<AuthTypeMessage> = stub.getAuthType(
        AuthTypeRequest.newBuilder()
            .setBank(type)
            .setPreferredAuth(authType)
            .build()
    )
}
