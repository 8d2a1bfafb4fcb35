/*
 * Builds an SmsBillingInitRequest from the licence duration, email, payment type, phone number and
 * licence type. It then starts smsBillingInit on an Authentication future stub supplied by the
 * caller and returns a Future of Empty.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc
import com.google.protobuf.Empty
import com.lanbevan.grpc.LicenseDuration
import com.lanbevan.grpc.LicenseType
import com.lanbevan.grpc.PaymentType
import com.lanbevan.grpc.PlatformType
import com.lanbevan.grpc.SmsBillingInitRequest
import java.util.concurrent.Future

internal class SmsBillingInitCall(
    private val duration: LicenseDuration,
    private val email: String,
    private val paymentType: PaymentType,
    private val phoneNumber: String,
    private val licenseType: LicenseType,
) : (AuthenticationGrpc.AuthenticationFutureStub) -> Future<Empty> {
    override fun invoke(stub: AuthenticationGrpc.AuthenticationFutureStub): Future<Empty> {
        // The operating-system field is always ANDROID and cannot be set through the constructor.
        // The constructor's licenseType is sent as the request's tariff type, so those two names
        // carry the same value.
        return stub.smsBillingInit(
            SmsBillingInitRequest.newBuilder()
                .setDuration(duration)
                .setEmail(email)
                .setOperationSystem(PlatformType.ANDROID)
                .setPaymentType(paymentType)
                .setPhoneNumber(phoneNumber)
                .setTariffType(licenseType)
                .build()
        )
    }
}
