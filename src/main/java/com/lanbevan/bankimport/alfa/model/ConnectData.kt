/*
 * Holds the saved connection state (device id, registration flag, tokens and last success date)
 * and converts it to and from a JSON string. Input that cannot be used gives an all-default
 * instance.
 */
package com.lanbevan.bankimport.alfa.model

import com.lanbevan.bankimport.util.hasConnectData
import com.lanbevan.bankimport.util.json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
data class ConnectData(
    val deviceId: String = "",
    val registered: Boolean = false,
    val accessToken : String = "",
    val refreshToken : String = "",
    @SerialName("scrape/lastSuccessDate")
    var date : String = "",
) {
    companion object{
        /**
         * Decodes with the shared json instance only when hasConnectData is true. A decode
         * exception, like a false check, gives ConnectData() with empty strings and registered
         * false.
         */
        fun initConnectData(connectDataString: String): ConnectData {
            return when (connectDataString.hasConnectData){
                true -> {
                    try {
                        json.decodeFromString(connectDataString)
                    } catch (ex: Exception) {
                        null
                    }?: ConnectData()
                }
                false -> ConnectData()
            }

        }
    }

    /**
     * Uses the default Json instance rather than the shared json, and writes date under the key
     * scrape/lastSuccessDate.
     */
    fun encodeToString(): String = Json.encodeToString(serializer(),this)
}
