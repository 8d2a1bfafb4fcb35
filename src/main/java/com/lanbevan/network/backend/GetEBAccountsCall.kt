/*
 * Asks the EnableBanking stub for a session together with its temporary accounts by sending the
 * StringValue given at construction, then returns the stub's Future for the response.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.EnableBankingGrpc
import com.lanbevan.grpc.SessionWithTemporaryAccountsResponse
import com.google.protobuf.StringValue
import java.util.concurrent.Future

internal class GetEBAccountsCall(private val request: StringValue) : Function1<EnableBankingGrpc.EnableBankingStub, Future<SessionWithTemporaryAccountsResponse>> {
    override fun invoke(stub: EnableBankingGrpc.EnableBankingStub): Future<SessionWithTemporaryAccountsResponse> {
        return stub.getSessionWithTemporaryAccounts(request)
    }
}
