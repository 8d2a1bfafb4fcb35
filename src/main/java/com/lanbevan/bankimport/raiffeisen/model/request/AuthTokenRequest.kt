/*
 * Holds a token request that sends an mfaToken together with a password and a device id, as a data
 * class with a hand-written serializer that writes every field as a string element, the GrantType
 * enum included. The endpoint url is passed to the AuthRequest base and is not part of the encoded
 * body. grantType, username, platform and version all have defaults, so a caller must supply only
 * mfaToken, password and deviceInstallId.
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

@Serializable(with = AuthTokenRequest.Serializer::class)
data class AuthTokenRequest(
    val grantType: GrantType = GrantType.MFA_OTP,
    val mfaToken: String,
    val password: String,
    val deviceInstallId: String,
    val username: String = "",
    val platform: String = "web",
    val version: String = "57935"
) : AuthRequest("https://online.raiffeisen.ru/id/oauth/id/token") {

    // Writes the grant type by its serial value; the request is only ever sent.
    class Serializer : KSerializer<AuthTokenRequest> {
        /**
         * These are seven string elements. Their order fixes the indices that serialize writes, so
         * a new field needs both an element here and a matching index below.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AuthTokenRequest") {
            element<String>("grantType")
            element<String>("mfaToken")
            element<String>("password")
            element<String>("deviceInstallId")
            element<String>("username")
            element<String>("platform")
            element<String>("version")
        }

        override fun serialize(encoder: Encoder, value: AuthTokenRequest) {
            encoder.encodeStructure(descriptor) {
                // The enum is written as its serialValue, not as its constant name:
                // GrantType.MFA_OTP becomes the string "mfa-otp".
                encodeStringElement(descriptor, 0, value.grantType.serialValue)
                encodeStringElement(descriptor, 1, value.mfaToken)
                encodeStringElement(descriptor, 2, value.password)
                encodeStringElement(descriptor, 3, value.deviceInstallId)
                encodeStringElement(descriptor, 4, value.username)
                encodeStringElement(descriptor, 5, value.platform)
                encodeStringElement(descriptor, 6, value.version)
            }
        }

        override fun deserialize(decoder: Decoder): AuthTokenRequest =
            throw SerializationException("AuthTokenRequest can only be serialized")
    }
}
