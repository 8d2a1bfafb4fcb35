/*
 * Reads a whole response stream as JSON and wraps any top-level value that is not an object under
 * the key root_response; for example, [1,2] becomes {"root_response":[1,2]}.
 */
package app.json

import app.streams.StreamReader
import org.json.JSONObject
import org.json.JSONTokener
import java.io.InputStream

class JsonResponseConverter : ResponseConverter {
    override fun parseBody(responseBodyStream: InputStream): JSONObject {
        val responseValue = JSONTokener(StreamReader.readText(responseBodyStream)).nextValue()

        return if (responseValue is JSONObject) responseValue
        else JSONObject().put("root_response", responseValue)
    }

    override fun isJsonContentType(contentType: String): Boolean {
        // Prefix matching that ignores case lets values with parameters match, such as
        // application/json; charset=utf-8.
        return contentType.startsWith("application/json", ignoreCase = true) ||
            contentType.startsWith("text/javascript", ignoreCase = true)
    }
}
