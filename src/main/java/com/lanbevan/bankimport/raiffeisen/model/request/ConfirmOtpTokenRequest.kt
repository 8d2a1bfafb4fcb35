/*
 * Holds a token request that pairs an mfaToken with a code. It uses the same hand-written
 * serializer pattern as the other token requests: every field, the GrantType enum included, is
 * encoded as a string element. The url goes to the AuthRequest base and stays out of the body, and
 * any attempt to decode throws a SerializationException.
 */
package com.lanbevan.bankimport.raiffeisen.model.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = ConfirmOtpTokenRequest.Serializer::class)
data class ConfirmOtpTokenRequest(
    val grantType: GrantType = GrantType.MFA_OTP,
    val mfaToken: String,
    val code: String
) : AuthRequest("https://online.raiffeisen.ru/id/oauth/id/token") {

    // Writes the grant type by its serial value; the request is only ever sent.
    class Serializer : KSerializer<ConfirmOtpTokenRequest> {
        /**
         * Element indices 0 to 2 must line up with the indices used in serialize.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ConfirmOtpTokenRequest") {
            element<String>("grantType")
            element<String>("mfaToken")
            element<String>("code")
        }

        override fun serialize(encoder: Encoder, value: ConfirmOtpTokenRequest) {
            encoder.encodeStructure(descriptor) {
                // With the default grant type, this writes "mfa-otp" under the key grantType.
                encodeStringElement(descriptor, 0, value.grantType.serialValue)
                encodeStringElement(descriptor, 1, value.mfaToken)
                encodeStringElement(descriptor, 2, value.code)
            }
        }

        override fun deserialize(decoder: Decoder): ConfirmOtpTokenRequest =
            throw SerializationException("ConfirmOtpTokenRequest can only be serialized")
    }
}
