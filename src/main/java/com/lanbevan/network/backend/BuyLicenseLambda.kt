/*
 * Sends a Google purchase and the user's email to buyLicense, returning a Future of the
 * LicenseInfo.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc.AuthenticationFutureStub
import com.lanbevan.grpc.GooglePurchaseMessage
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.grpc.PurchaseMessage
import java.util.concurrent.Future

internal class BuyLicenseLambda(private val email: String, private val purchase: GooglePurchaseMessage) : Function1<AuthenticationFutureStub, Future<LicenseInfo>> {
    /**
     * Only the Google field is set here; BuyHuaweiLicenseLambda reaches this same call through the
     * Huawei field.
     */
    override fun invoke(stub: AuthenticationFutureStub): Future<LicenseInfo> = stub.buyLicense(
            PurchaseMessage.newBuilder()
                    .setEmail(email)
                    .setGooglePurchaseInfo(purchase)
                    .build()
    )
}
