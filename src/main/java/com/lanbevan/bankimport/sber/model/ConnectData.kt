/*
 * Keeps connection state as JSON: a device identity, auth data and the last success date stored
 * under the key scrape/lastSuccessDate. initConnectData restores a saved string, or builds fresh
 * state whose device ids come from an MD5 of the login. setCurrentDate and encodeToString then
 * update and serialize that state.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.CryptoUtils
import com.lanbevan.bankimport.model.MobileSdkDataProvider
import com.lanbevan.bankimport.util.hasConnectData
import com.lanbevan.bankimport.util.json
import com.soywiz.klock.DateTimeTz
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.text.trim

@Serializable
data class ConnectData(
    val device: Device,
    val auth: Auth,
    @SerialName("scrape/lastSuccessDate")
    var date: String
) {
    companion object {
        fun initConnectData(
            connectDataString: String,
            login: String,
        ): ConnectData {
            // Falls back to fresh state both when hasConnectData is false and when decoding fails,
            // so the result is never null.
            return if (connectDataString.hasConnectData) ConnectData.parseFromString(connectDataString) ?: createWithDevice(
                login
            ) else return createWithDevice(login)
        }

        private fun parseFromString(connectDataString: String): ConnectData? {
            // Any decoding exception, such as malformed JSON, becomes null here instead of
            // propagating.
            return try {
                json.decodeFromString<ConnectData>(connectDataString)
            } catch (e: Exception) {
                null
            }
        }

        private fun createWithDevice(login: String): ConnectData {
            // Fresh state starts with a default Auth and an empty date.
            return ConnectData(generateDevice(login), Auth(), "")
        }

        private fun generateDevice(login: String): Device {
            val mobileSdkDataProvider = MobileSdkDataProvider(login)
            return Device(
                generateDeviceId(login),
                generateDeviceIdOld(login),
                mobileSdkDataProvider.deviceName
            )
        }

        /**
         * Appends characters 4 to 7 of the digest and then "0000" to the digest itself, so a
         * 32-character digest yields a 40-character id.
         */
        private fun generateDeviceId(login: String): String {
            val id = CryptoUtils.md5(login)
            val v = id.substring(4, 8)
            return id + v + "0000"
        }

        /**
         * Same derivation, but the digest is trimmed first, so the two ids differ only if md5
         * returns surrounding whitespace.
         */
        private fun generateDeviceIdOld(login: String): String {
            val id = CryptoUtils.md5(login).trim()
            val v = id.substring(4, 8)
            return id + v + "0000"
        }
    }

    fun setCurrentDate() {
        // The time is taken in UTC, which the trailing Z marks.
        date = DateTimeTz.nowLocal().utc.format("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    fun encodeToString(): String {
        // Encodes with the default Json instance, while decoding uses the shared json instance.
        return Json.encodeToString(this)
    }
}
