/*
 * Performs one blocking HTTP call and keeps the last response's status, headers, final URL and
 * decoded body as readable properties. execute2 builds the request and sends it with a client
 * built around the same cookie jar each time, so cookies from earlier responses go out with later
 * calls. It returns the decoded body, or an empty string when the call throws.
 */
package app.bank2

import app.importer.createClient
import app.importer.gunzipToString
import com.lanbevan.imports.lib.utils.BankImportLogger
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class BankClient {
    private lateinit var client: OkHttpClient

    var headers: Map<String, List<String>>? = null
        private set
    var statusCode = 0
        private set
    var requestUrl: String? = null
        private set
    var body: String? = null
        private set

    private val cookieJar = InMemoryCookieJar()
    private val windows1251 = Charset.forName("Windows-1251")
    private val utf8 = Charset.forName("utf-8")

    private fun parseResponse(response: Response): String? {
        statusCode = response.code
        headers = response.headers.toMultimap()
        BankImportLogger.d("response last headers: $headers")
        requestUrl = response.request.url.toString()
        var charset = utf8
        // Only a charset=windows-1251 parameter switches the decoding. Any other or missing
        // charset falls back to UTF-8.
        if (headers?.get("Content-Type")?.any { it.contains("charset=windows-1251") } == true) {
            charset = windows1251
        }
        response.body?.bytes()?.run {
            // When Content-Encoding says gzip, the bytes are unzipped first, so the chosen charset
            // applies to the unzipped bytes.
            val isGzipped = headers?.get("Content-Encoding")?.any { it.contains("gzip", ignoreCase = true) } ?: false

            val resultBody = if (isGzipped) {
                gunzipToString(this, charset)
            } else {
                String(this, charset)
            }
            BankImportLogger.d("response body charset: $charset, content: $resultBody")
            body = resultBody
        }

        return body
    }

    private fun buildRequest(
            url: String,
            method: String,
            content: RequestContent?,
            headers: Map<String, String>?
    ): Request {
        BankImportLogger.d("make request")
        return Request.Builder()
                .url(url)
                .apply {
                    // Upper-casing with Locale.US lets names such as "get" match GET. GET is
                    // always sent without a body. Other methods send a body built from content, or
                    // no body when content is null or matches neither subtype.
                    val methodUpper = method.uppercase(Locale.US)
                    if (methodUpper == "GET") {
                        method(methodUpper, null)
                    } else {
                        val body: RequestBody? = when (content) {
                            is RequestContent.StringBody -> content.value.toRequestBody()
                            is RequestContent.BytesBody -> content.data.toRequestBody()
                            else -> null
                        }
                        method(methodUpper, body)
                    }
                }
                .apply { headers?.forEach { (k, v) -> addHeader(k, v) } }
                .build()
    }

    fun execute2(
            method: String,
            url: String,
            content: RequestContent?,
            headers: Map<String, String>?
    ): String {
        var responseString = ""
        val request = buildRequest(url, method, content, headers)
        BankImportLogger.d("request: $request")

        // Any exception while sending or parsing is logged and swallowed, so the result stays the
        // empty string.
        try {
            // A new client is created on every call, while the same cookieJar instance is passed
            // in each time.
            client = createClient(cookieJar)
            val response = client.newCall(request).execute()
            BankImportLogger.d("response: $response")
            response.let { r -> responseString = parseResponse(r) ?: "" }
        } catch (e: Exception) {
            BankImportLogger.e(message = "", e = e)
        }
        return responseString
    }

    /**
     * Looks the cookie up by name alone and returns an empty string when none is stored.
     */
    fun getCookie(name: String): String = cookieJar.cookieStore[name]?.value ?: ""
}
