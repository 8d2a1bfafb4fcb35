/*
 * Holds the login credentials and session values for the bank connection and rebuilds them from a
 * stored JSON string. Parsing keeps only username and password, so a parsed instance always starts
 * with empty cookies, bearer token and device install id.
 */
package app.bank.connect

import com.lanbevan.bankimport.util.hasConnectData
import com.lanbevan.bankimport.util.json
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable
data class RaiffeisenConnectData(
    val username: String = "",
    val password: String = "",
    val cookies: String = "",
    val bearerToken: String = "",
    val deviceInstallId: String = "",
) {
    companion object {
        /**
         * Any exception from decoding is swallowed. When the string fails hasConnectData or cannot
         * be decoded, the result is a default instance with every field empty, and the method
         * never returns null.
         */
        fun parse(connectDataString: String): RaiffeisenConnectData {
            var result: RaiffeisenConnectData? = null
            if (connectDataString.hasConnectData) {
                val decodedData = try {
                    json.decodeFromString(serializer<RaiffeisenConnectData>(), connectDataString)
                } catch (e: Exception) {
                    null
                }
                // Only the credentials are kept; session data is reset
                result = decodedData?.copy(cookies = "", bearerToken = "", deviceInstallId = "")
            }
            return result ?: RaiffeisenConnectData()
        }
    }
}
