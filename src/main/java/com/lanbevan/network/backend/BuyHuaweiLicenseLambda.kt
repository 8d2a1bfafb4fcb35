/*
 * Sends a Huawei purchase and the user's email to buyLicense, returning a Future of the
 * LicenseInfo.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc.AuthenticationFutureStub
import com.lanbevan.grpc.HuaweiPurchaseMessage
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.grpc.PurchaseMessage
import java.util.concurrent.Future

internal class BuyHuaweiLicenseLambda(private val email: String, private val purchase: HuaweiPurchaseMessage) : Function1<AuthenticationFutureStub, Future<LicenseInfo>> {
    /**
     * Only the Huawei field of PurchaseMessage is set here; BuyLicenseLambda reaches the same call
     * through the Google field.
     */
    override fun invoke(stub: AuthenticationFutureStub): Future<LicenseInfo> = stub.buyLicense(
            PurchaseMessage.newBuilder()
                    .setEmail(email)
                    .setHuaweiPurchaseMessage(purchase)
                    .build()
    )
}
