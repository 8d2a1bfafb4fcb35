/*
 * Immutable record of a license as the profile subscription screen holds it, and one case of the
 * sealed SubscriptionBase. The nullable fields cover an unknown expiry date, subscription id,
 * payment type and token.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription.controller

import com.lanbevan.coinkeeper3.presentation.common.PaymentTypeUI
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.grpc.QuasaviaToken
import java.util.Date

data class PlusOrPremiumLicense(
    val licenseType: LicenseType,
    val expirationDate: Date?,
    val active: Boolean,
    val duration: LicenseDuration,
    val subscriptionId: String?,
    val paymentType: PaymentTypeUI?,
    val token: QuasaviaToken?
) : SubscriptionBase() {
    /**
     * The custom text labels active as isActive. Equality, hashCode and copy still use all seven
     * constructor fields.
     */
    override fun toString(): String {
        return "PlusOrPremiumLicense(type=$licenseType, expirationDate=$expirationDate, " +
                "isActive=$active, duration=$duration, subscriptionId=$subscriptionId, " +
                "paymentType=$paymentType, token=$token)"
    }
}
