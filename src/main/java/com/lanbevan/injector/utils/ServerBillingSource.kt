/*
 * Passes SMS billing requests straight to ServerApiWrapper. Each method returns the wrapper's
 * Single unchanged, with no mapping, retry or error fallback, so server errors reach the
 * subscriber as they are.
 */
package com.lanbevan.injector.utils

import io.reactivex.Single
import com.lanbevan.domain.usecase.SmsBillingService
import com.google.protobuf.Empty
import com.lanbevan.grpc.LicenseDuration
import com.lanbevan.grpc.LicenseType
import com.lanbevan.grpc.PaymentType
import com.lanbevan.grpc.SmsBillingGetCarrierResponse
import com.lanbevan.network.backend.ServerApiWrapper

class ServerBillingSource(private val apiWrapper: ServerApiWrapper) : SmsBillingService {

  override fun smsBillingInitRequest(
    phoneNumber: String,
    duration: LicenseDuration,
    email: String,
    paymentType: PaymentType,
    licenseType: LicenseType,
  ): Single<Empty> = apiWrapper.smsBillingInit(phoneNumber, duration, email, paymentType, licenseType)

  override fun smsBillingCheck(subscriptionId: Long): Single<Empty> = apiWrapper.smsBillingCancelSubscription(subscriptionId)

  /**
   * The carrier lookup uses the phone number exactly as given; no formatting happens here.
   */
  override fun getSmsBillingCarrier(phoneNumber: String): Single<SmsBillingGetCarrierResponse> = apiWrapper.smsBillingCarrierTracking(phoneNumber)

}
