/*
 * Holds the saved state of a bank connection and rebuilds it from a JSON string. If the string
 * fails the hasConnectData check or cannot be decoded, an all-default instance comes back instead.
 * Fields marked @Transient are left out by encodeToString and are blank after each decode, so they
 * live only in memory.
 */
package com.lanbevan.bankimport.tinkoff.model

import com.lanbevan.bankimport.util.hasConnectData
import com.lanbevan.bankimport.util.json
import com.soywiz.klock.DateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class ConnectData(
        @SerialName("session_id") val oldSessionId: String = "",
        @Transient val sessionId: String = "",
        val pinHash: String = "",
        @SerialName("device_id") val deviceId: String = "",
        val initialized: Boolean = false,
        val pinHashTime: String = "",
        @Transient val cid: String = "",
        @Transient var cookie: String = "",
        val accessToken: String = "",
        @SerialName("refresh_token") val refreshToken: String = "",
        @SerialName("id_token") val idToken: String = "",
        @SerialName("auth_type_set_date") val authTypeSetDate: String = "",
        @SerialName("scrape/lastSuccessDate") var date: String = ""
) {

    fun encodeToString(): String {
        // This uses the library's default Json instance, while initConnectData decodes with the
        // shared json value.
        return Json.encodeToString(this)
    }

    fun getNewPinHashTime(): String {
        // Returns the current Unix time in milliseconds as a decimal string. It does not change
        // pinHashTime.
        return DateTime.nowUnixLong().toString()
    }

    companion object {
        fun initConnectData(connectDataString: String): ConnectData {
            if (!connectDataString.hasConnectData) {
                return ConnectData()
            }
            return try {
                val data = json.decodeFromString(serializer(), connectDataString)
                // This blanks the transient fields, so none of them survive a decode.
                data.copy(cid = "", sessionId = "", cookie = "")
            } catch (e: Exception) {
                ConnectData()
            }
        }
    }
}
