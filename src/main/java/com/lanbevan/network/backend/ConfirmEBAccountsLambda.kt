/*
 * Passes a ready ConfirmAccountImportsRequest unchanged to confirmAccountImports on an
 * EnableBankingStub and hands back the returned Future of ConfirmAccountImportsResponse without
 * waiting.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ConfirmAccountImportsRequest
import com.lanbevan.grpc.ConfirmAccountImportsResponse
import com.lanbevan.grpc.EnableBankingGrpc.EnableBankingStub
import java.util.concurrent.Future

internal class ConfirmEBAccountsLambda(private val request: ConfirmAccountImportsRequest) : Function1<EnableBankingStub, Future<ConfirmAccountImportsResponse>> {
    override fun invoke(stub: EnableBankingStub): Future<ConfirmAccountImportsResponse> =
        stub.confirmAccountImports(request)
}
