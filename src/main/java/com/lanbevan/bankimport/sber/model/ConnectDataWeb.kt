/*
 * Web counterpart of the connection state, holding only auth data and the last success date. It is
 * restored from a saved JSON string or created empty, and serialized back with encodeToString.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.util.hasConnectData
import com.lanbevan.bankimport.util.json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class ConnectDataWeb(
    val auth: AuthWeb,
    @SerialName("scrape/lastSuccessDate")
    var date: String = ""
) {

    companion object {
        fun initConnectData(
            connectDataString: String,
        ): ConnectDataWeb {
            // An absent or unparseable string yields a default AuthWeb with an empty date.
            return if (connectDataString.hasConnectData)parseFromString(connectDataString) ?: ConnectDataWeb(
                AuthWeb()
            ) else ConnectDataWeb(AuthWeb())
        }
        private fun parseFromString(connectDataString: String): ConnectDataWeb? {
            return try {
                // Any exception during decoding is swallowed and reported as null.
                json.decodeFromString<ConnectDataWeb>(connectDataString)
            } catch (e: Exception) {
                null
            }
        }
    }



    fun encodeToString(): String {
        return Json.encodeToString(this)
    }
}
