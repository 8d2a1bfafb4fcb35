/*
 * Request holding only an mfaToken, encoded by the generated serializer without url.
 */
package com.lanbevan.bankimport.raiffeisen.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequest(
    val mfaToken: String
) : AuthRequest("https://online.raiffeisen.ru/id/oauth/mfa/otp/send")
