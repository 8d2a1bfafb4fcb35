/*
 * Second SubscriptionBase case, with the same seven fields as PlusOrPremiumLicense but with
 * duration placed before active. Positional arguments are therefore not interchangeable between
 * the two classes.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription.controller

import com.lanbevan.coinkeeper3.presentation.common.PaymentTypeUI
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.grpc.QuasaviaToken
import java.util.Date

data class SubscriptionNewData(
    val licenseType: LicenseType,
    val expirationDate: Date?,
    val duration: LicenseDuration,
    val active: Boolean,
    val subscriptionId: String?,
    val paymentType: PaymentTypeUI?,
    val token: QuasaviaToken?
) : SubscriptionBase() {
    /**
     * Labelled NewData rather than with the class name. Equality and copy still come from the data
     * class.
     */
    override fun toString(): String {
        return "NewData(type=$licenseType, expirationDate=$expirationDate, duration=$duration, " +
                "isActive=$active, subscriptionId=$subscriptionId, paymentType=$paymentType, " +
                "token=$token)"
    }
}
