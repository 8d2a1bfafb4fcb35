/*
 * A WebView that loads a page with JavaScript enabled and reports each in-page navigation to a
 * JavaScript interceptor function, handing it a result-handler function. Each loadPage installs a
 * fresh InterceptingWebViewClient. That client reports progress back through onProgressShow, which
 * the host can replace with controlProgress.
 */
package app.bank.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanbevan.imports.lib.model.contract.CustomWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.liquidplayer.javascript.JSValue

class JsWebView : WebView, CustomWebView {
    /**
     * Starts as a no-op. The client from loadPage reads this field through a lambda on every call,
     * so a later controlProgress still takes effect.
     */
    var onProgressShow: (Boolean) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun loadPage(
        url: String,
        headers: Map<String, String>,
        interceptor: JSValue,
        resultHandler: JSValue,
        acceptCookies: Boolean
    ) {
        @Suppress("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true

        // This uses the app-wide CookieManager, so the setting affects every WebView in the
        // process.
        CookieManager.getInstance().setAcceptCookie(acceptCookies)

        webViewClient = InterceptingWebViewClient(interceptor, resultHandler) {
            onProgressShow(it)
        }

        loadUrl(url, headers)
    }

    override fun controlProgress(doWithProgress: (Boolean) -> Unit) {
        onProgressShow = doWithProgress
    }

    class InterceptingWebViewClient(
        val interceptor: JSValue,
        val resultHandler: JSValue,
        private val onProgressShow: (Boolean) -> Unit
    ) : WebViewClient() {
        /**
         * Launched work runs on the main thread, and SupervisorJob keeps one failing interceptor
         * call from cancelling later ones.
         */
        private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            onProgressShow(false)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url?.toString()
            // Each navigation is forwarded to the interceptor before deciding whether to load it.
            // The values are null when the request itself is null.
            val requestMap: Map<String, Any?> = mapOf(
                "method" to request?.method,
                "url" to url,
                "headers" to request?.requestHeaders
            )
            postRequest(requestMap)

            // The registration redirect carrying the access token is not loaded
            if (url?.startsWith("https://alfa-mobile.alfabank.ru/ALFAJMB/openid/register?access_token") == true) {
                onProgressShow(true)
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        private fun postRequest(params: Map<String, Any?>) {
            scope.launch {
                // Calls the interceptor with no this-object, passing the request map and the
                // result handler as a function.
                val result = interceptor.toFunction().call(
                    null,
                    params,
                    resultHandler.toFunction()
                )
                result.toString()
            }
        }
    }

    companion object
}
