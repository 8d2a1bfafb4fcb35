/*
 * Grant types, each carrying its wire string in serialValue, matching its @SerialName.
 */
package com.lanbevan.bankimport.raiffeisen.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GrantType(val serialValue: String) {
    @SerialName("phone")
    PHONE("phone"),

    @SerialName("mfa-otp")
    MFA_OTP("mfa-otp")
}
