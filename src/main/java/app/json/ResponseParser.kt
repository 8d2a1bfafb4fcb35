/*
 * Turns a response stream into a JSONObject. It uses the first converter whose isJsonContentType
 * accepts the content type, and otherwise wraps the raw text under root_response. A null stream
 * yields null, and a JSONException from either step is rethrown as a VKApiExecutionException
 * carrying the path.
 */
package app.json

import app.streams.StreamReader
import com.vk.api.sdk.exceptions.VKApiExecutionException
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream

class ResponseParser(
    private val responseTypeConverters: List<ResponseConverter>
) {
    fun parseStream(stream: InputStream?, contentType: String?, path: String?): JSONObject? {
        if (stream == null) return null

        var responseJson: JSONObject? = null
        var cachedThrowable: JSONException? = null

        try {
            if (contentType != null) {
                responseTypeConverters.firstOrNull { it.isJsonContentType(contentType) }?.let {
                    responseJson = it.parseBody(stream)
                }
            }
        } catch (e: JSONException) {
            cachedThrowable = e
        }

        try {
            if (cachedThrowable == null) {
                // This is still null only when the content type is null or no converter matched,
                // since parseBody always returns an object, so the stream is still unread here.
                if (responseJson == null) {
                    responseJson = JSONObject().apply {
                        put("root_response", StreamReader.readText(stream))
                    }
                }

                return responseJson
            }
        } catch (e: JSONException) {
            cachedThrowable = e
        }

        throw VKApiExecutionException(
            -2,
            path ?: "no_path",
            true,
            "[${path}] ${cachedThrowable!!.localizedMessage}"
        )
    }

    companion object {
    }
}
