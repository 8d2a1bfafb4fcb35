package core.bridge.js.engine.script

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.liquidplayer.javascript.JSValue

/**
 * What the bank scripts run on top of: the bootstrap that adds to the ZenMoney bridge object the
 * functions built on its *String members, and the web-view client of the pages a script opens.
 */
class ScriptRuntime {

    fun bootstrapScript(): String = """
        var stackTraceVar = null;
        ZenMoney.getPreferences = function () { return JSON.parse(ZenMoney.getPreferencesString() || '{}'); };
        ZenMoney.getCookie = function (name) { return ZenMoney.getCookieString(name); };
        ZenMoney.getLastResponseHeaders = function () { return JSON.parse(ZenMoney.getLastResponseHeadersString() || '[]'); };
        ZenMoney.getLastStatus = function () { return ZenMoney.getLastStatusString(); };
        ZenMoney.getData = function (key, defaultValue) {
            var data = ZenMoney.__data || {};
            return data.hasOwnProperty(key) ? data[key] : defaultValue;
        };
        ZenMoney.setData = function (key, value) { ZenMoney.__data = ZenMoney.__data || {}; ZenMoney.__data[key] = value; };
    """.trimIndent()

    fun createWebViewClient(): ScriptWebViewClient = ScriptWebViewClient()

    /**
     * Reports each navigation of a script's page to the script: interceptor(request, resultHandler).
     */
    class ScriptWebViewClient : WebViewClient() {
        var interceptor: JSValue? = null
        var resultHandler: JSValue? = null
        var onProgress: (Boolean) -> Unit = {}

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onProgress(false)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val handler = resultHandler
            interceptor?.toFunction()?.call(
                null,
                mapOf("method" to request?.method, "url" to request?.url?.toString(), "headers" to request?.requestHeaders),
                handler?.toFunction()
            )
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {
        val instance = ScriptRuntime()
    }
}
