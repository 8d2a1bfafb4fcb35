package com.lanbevan.bankimport.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import webviewlib.R
import java.io.ByteArrayInputStream

/**
 * WebView that loads a sign-in page and passes each outgoing request, with the body captured by
 * the injected script, to a WebViewInterceptor.
 */
class AuthWebView(
    context: Context,
    attrs: AttributeSet? = null,
    val config: WebViewConfig = WebViewConfig()
) : WebView(context, attrs) {

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    fun loadAuthPage(url: String, interceptor: WebViewInterceptor, jsScript: String) {
        // Inflates the layout with the progress bar as a child of this view; observeProgress then
        // drives its visibility.
        val view = inflate(context, R.layout.webview, this)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        settings.javaScriptEnabled = config.enableJavaScript
        settings.domStorageEnabled = true
        CookieManager.getInstance().setAcceptCookie(config.acceptCookies)
        val requestBodyStore = RequestBodyStore()
        // The injected script calls this object through the global name Android, so both names
        // must stay in step.
        addJavascriptInterface(requestBodyStore, "Android")
        // Clears every cookie in the app's CookieManager, not only this site's, so each sign-in
        // starts without an earlier session.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        webViewClient = AuthWebViewClient(interceptor, requestBodyStore, jsScript, progressBar)
        loadUrl(url, emptyMap())
    }

    class AuthWebViewClient(
        private val interceptor: WebViewInterceptor,
        private val requestBodyStore: RequestBodyStore,
        private val jsScript: String,
        private val progressBar: ProgressBar
    ) : WebViewClient(), UrlTransformer {

        /**
         * requestIntercepted is set when the first request passing shouldBlockRequest gets an
         * empty response; pageStopped keeps the stop-and-finish steps to a single run.
         */
        private var requestIntercepted = false
        private var pageStopped = false

        /**
         * After the empty response, the next resource load stops the page and reports
         * finishLoading once.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            if (requestIntercepted && !pageStopped) {
                pageStopped = true
                // JavaScript is turned off before stopLoading so no further page script runs.
                view?.settings?.javaScriptEnabled = false
                view?.stopLoading()
                interceptor.finishLoading(this)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs on every finished page; the jsExecuted guard keeps the XMLHttpRequest wrappers
            // from being installed twice in one document.
            view?.evaluateJavascript(jsScript, null)

            val shouldContinue = interceptor.shouldContinueLoading(url ?: "", this)

            if (!shouldContinue && !pageStopped) {
                pageStopped = true
                view?.settings?.javaScriptEnabled = false
                view?.stopLoading()
                interceptor.finishLoading(this)
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // The body is the last one the script saved, since the store keeps a single value.
            val interceptedRequest = InterceptedRequest(
                url = request?.url.toString(),
                method = request?.method ?: "",
                body = requestBodyStore.getRequestBody(),
                headers = request?.requestHeaders ?: emptyMap()
            )

            interceptor.observeProgress(request?.url?.toString() ?: "") { isVisible ->
                progressBar.post {
                    progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }

            // Отвечаем пустым ответом, когда перехватчик впервые отклоняет запрос
            if (!requestIntercepted && !interceptor.shouldBlockRequest(interceptedRequest)) {
                requestIntercepted = true
                return WebResourceResponse(
                    "plain/text",
                    "UTF-8",
                    ByteArrayInputStream("".toByteArray())
                )
            }

            // Null lets WebView fetch the resource as usual.
            return null
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url?.toString()
            if (url != null && handleUrl(url)) return true
            return false
        }

        /**
         * STOP and FINISH keep WebView from navigating; FINISH also reports completion to the
         * interceptor.
         */
        fun handleUrl(url: String): Boolean {
            return when (interceptor.decideNavigation(url, this)) {
                WebViewAction.STOP -> {
                    true
                }

                WebViewAction.CONTINUE -> {
                    false
                }

                WebViewAction.FINISH -> {
                    interceptor.finishLoading(this)
                    true
                }
            }
        }

        /**
         * Returns the cookies CookieManager holds for url.
         */
        override fun transform(url: String?): String {
            return CookieManager.getInstance().getCookie(url)
        }
    }
}
