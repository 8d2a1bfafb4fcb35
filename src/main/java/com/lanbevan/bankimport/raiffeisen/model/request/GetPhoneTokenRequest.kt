/*
 * Holds a token request built from a phone value, with a grant type that defaults to PHONE. Its
 * custom serializer writes a two-element structure, grantType then phone, both as strings. The
 * AuthRequest url is kept out of that structure. Decoding throws, so the type only serves outgoing
 * bodies.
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

@Serializable(with = GetPhoneTokenRequest.Serializer::class)
data class GetPhoneTokenRequest(
    val grantType: GrantType = GrantType.PHONE,
    val phone: String,
) : AuthRequest("https://online.raiffeisen.ru/id/oauth/id/token") {

    // Writes the grant type by its serial value; the request is only ever sent.
    class Serializer : KSerializer<GetPhoneTokenRequest> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GetPhoneTokenRequest") {
            element<String>("grantType")
            element<String>("phone")
        }

        override fun serialize(encoder: Encoder, value: GetPhoneTokenRequest) {
            encoder.encodeStructure(descriptor) {
                // GrantType.PHONE is written as its serialValue, so a request for phone X encodes
                // as grantType = "phone", phone = X, not as the constant name PHONE.
                encodeStringElement(descriptor, 0, value.grantType.serialValue)
                encodeStringElement(descriptor, 1, value.phone)
            }
        }

        override fun deserialize(decoder: Decoder): GetPhoneTokenRequest =
            throw SerializationException("GetPhoneTokenRequest can only be serialized")
    }
}
