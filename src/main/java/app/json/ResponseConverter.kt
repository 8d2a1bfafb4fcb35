package app.json

import org.json.JSONObject
import java.io.InputStream

/**
 * Turns a response body of the content types it accepts into JSON.
 */
interface ResponseConverter {
    fun isJsonContentType(contentType: String): Boolean

    fun parseBody(responseBodyStream: InputStream): JSONObject
}
