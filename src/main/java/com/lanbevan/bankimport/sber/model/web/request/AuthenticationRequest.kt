/*
 * Builds the JSON request bodies for a two-step web login. forAuthorize identifies the user by
 * phone and password with flow "authcode", and forVerify identifies by an ouid with an SMS
 * one-time code. Both factories fill the Channel from the devicePrint, browser and os fields of
 * the given AuthWeb. The nested classes mirror the JSON nesting, and kotlinx.serialization encodes
 * them.
 */
package com.lanbevan.bankimport.sber.model.web.request

import com.lanbevan.bankimport.sber.model.AuthWeb
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationRequest(
    val identifier: DataWithValue,
    val authenticator: DataWithValue,
    val flow: String? = null,
    val channel: Channel,
) {

    @Serializable
    data class DataWithValue(
        val type: String,
        val data: AuthData,
    )

    @Serializable
    data class AuthData(
        val value: String,
    )

    @Serializable
    data class Channel(
        @EncodeDefault val type: String = "web_sbol",
        val data: ChannelData,
    )

    @Serializable
    data class ChannelData(
        @SerialName("rsa_data") val rsaData: RsaData,
        val browser: String,
        val os: String,
    )

    @Serializable
    data class RsaData(
        val deviceprint: String,
        @EncodeDefault @SerialName("js_events") val jsEvents: String = "",
        @EncodeDefault @SerialName("manvsmachinedetection") val manVsMachineDetection: String = "",
        @EncodeDefault @SerialName("dom_elements") val domElements: String = "",
        @EncodeDefault @SerialName("htmlinjection") val htmlInjection: String = "",
    )

    companion object {

        /**
         * Sends the phone as a "phone_login" identifier and the password as a "pass"
         * authenticator.
         */
        fun forAuthorize(auth: AuthWeb): AuthenticationRequest {
            return AuthenticationRequest(
                identifier = DataWithValue(
                    type = "phone_login",
                    data = AuthData(value = auth.phone),
                ),
                flow = "authcode",
                channel = Channel(
                    data = ChannelData(
                        rsaData = RsaData(
                            deviceprint = auth.devicePrint
                        ),
                        browser = auth.browser,
                        os = auth.os,
                    )
                ),
                authenticator = DataWithValue(
                    type = "pass",
                    data = AuthData(
                        value = auth.password
                    )
                )
            )
        }

        /**
         * Leaves flow unset, so it is null.
         */
        fun forVerify(auth: AuthWeb, otp: String, ouid: String): AuthenticationRequest {
            return AuthenticationRequest(
                identifier = DataWithValue("ouid", data = AuthData(value = ouid)),
                authenticator = DataWithValue(
                    type = "sms_otp",
                    data = AuthData(value = otp)
                ),
                channel = Channel(
                    data = ChannelData(
                        rsaData = RsaData(
                            deviceprint = auth.devicePrint
                        ),
                        browser = auth.browser,
                        os = auth.os,
                    )
                )
            )
        }
    }
}
