/*
 * Asks the application stub to cancel an SMS billing subscription for one license id, returning a
 * future of empty.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.google.protobuf.Empty
import com.lanbevan.grpc.SmsBillingCancelSubscriptionRequest
import java.util.concurrent.Future

internal class SmsBillingCancelSubscriptionCall(private val licenseId: Long) :
    (ApplicationGrpc.ApplicationFutureStub) -> Future<Empty> {
    /**
     * The license id is set as a long on a fresh request each call, so repeated invocations send
     * identical cancellations.
     */
    override fun invoke(stub: ApplicationGrpc.ApplicationFutureStub): Future<Empty> =
        stub.smsBillingCancelSubscription(SmsBillingCancelSubscriptionRequest.newBuilder()
            .setLicenseId(licenseId)
            .build())
}
