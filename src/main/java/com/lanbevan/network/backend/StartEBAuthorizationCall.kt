/*
 * Passes a ready-made StartAuthorizationRequest to the EnableBanking stub's startAuthorization and
 * returns the Future of WebViewUrls that it gives back.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.EnableBankingGrpc
import com.lanbevan.grpc.StartAuthorizationRequest
import com.lanbevan.grpc.WebViewUrls
import java.util.concurrent.Future

internal class StartEBAuthorizationCall(
    private val request: StartAuthorizationRequest,
) : (EnableBankingGrpc.EnableBankingStub) -> Future<WebViewUrls> {

    /**
     * The stub arrives with each call, so one instance can run against any stub.
     */
    override fun invoke(client: EnableBankingGrpc.EnableBankingStub): Future<WebViewUrls> =
        client.startAuthorization(request)
}
