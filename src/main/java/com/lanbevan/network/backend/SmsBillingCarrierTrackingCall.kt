/*
 * Sends a phone number to the Authentication service's smsBillingCarrierTracking call and returns
 * a Future of the SmsBillingGetCarrierResponse.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import com.lanbevan.grpc.SmsBillingGetCarrierRequest
import com.lanbevan.grpc.SmsBillingGetCarrierResponse
import java.util.concurrent.Future

internal class SmsBillingCarrierTrackingCall(private val phoneNumber: String) :
    (AuthenticationGrpc.AuthenticationFutureStub) -> Future<SmsBillingGetCarrierResponse> {
    override fun invoke(stub: AuthenticationGrpc.AuthenticationFutureStub): Future<SmsBillingGetCarrierResponse> {
        // The number goes into the request exactly as given, with no formatting or checks here.
        return stub.smsBillingCarrierTracking(
            SmsBillingGetCarrierRequest.newBuilder()
                .setPhoneNumber(phoneNumber)
                .build()
        )
    }
}
