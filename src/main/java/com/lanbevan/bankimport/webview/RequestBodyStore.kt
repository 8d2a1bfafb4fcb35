package com.lanbevan.bankimport.webview

import android.webkit.JavascriptInterface
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Keeps only the latest body sent by the page script; each save replaces the previous one.
 */
class RequestBodyStore {
    private var _requestBody: String = ""

    fun getRequestBody(): String = _requestBody

    /**
     * Called from page JavaScript; the argument must be a JSON object or parsing throws.
     */
    @JavascriptInterface
    fun saveRequestData(request: String) {
        val mapRequest = Json.parseToJsonElement(request).jsonObject
        val body = mapRequest["requestBody"]
        _requestBody =
            ((body as? JsonPrimitive)?.content
                ?: body?.toString()
                ?: "")
    }
}
