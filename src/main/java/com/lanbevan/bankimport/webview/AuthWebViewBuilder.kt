package com.lanbevan.bankimport.webview

import android.content.Context
import android.webkit.WebView

/**
 * Builds an AuthWebView with JavaScript on and starts loading url with the capture script,
 * followed by script when given.
 */
class AuthWebViewBuilder(
    private val url: String,
    private val acceptCookies: Boolean,
    private val interceptor: WebViewInterceptor,
    private val script: String? = null
) {
    fun createWebView(context: Context): WebView {
        // JavaScript is enabled here because the capture script needs it; WebViewConfig leaves it
        // off by default.
        val webView = AuthWebView(
            context = context,
            config = WebViewConfig(
                enableJavaScript = true,
                acceptCookies = acceptCookies
            )
        )
        // In the script, open resets the collected data, setRequestHeader records headers, and
        // send stores the result before the real send, so the body reaches RequestBodyStore before
        // the request leaves.
        webView.loadAuthPage(
            url = url,
            interceptor = interceptor,
            // Перехватывает XMLHttpRequest и передаёт метод, адрес, заголовки и тело запроса в Android.saveRequestData
            jsScript = "\nif (typeof jsExecuted === 'undefined') {\n    jsExecuted = true\n    let oldSet = XMLHttpRequest.prototype.setRequestHeader\n    XMLHttpRequest.prototype.setRequestHeader = function (header, value) {\n        if (this.result == undefined) {\n            this.result = {}\n            this.result.headers = {}\n            this.result.requestBody = {}\n        }\n        this.result.headers[header] = value\n        oldSet.apply(this, arguments)\n    };\n\n    var open = XMLHttpRequest.prototype.open;\n    XMLHttpRequest.prototype.open = function (method, url, ...params) {\n        this.result = {}\n        this.result.headers = {}\n        this.result.requestBody = {}\n        this.result.method = method;\n        this.result.url = url;\n        open.apply(this, arguments);\n    };\n\n    var send = XMLHttpRequest.prototype.send\n    XMLHttpRequest.prototype.send = function (body) {\n        if (this.result == undefined) {\n            this.result = {}\n            this.result.headers = {}\n            this.result.requestBody = {}\n        }\n        this.result.requestBody = body;\n        Android.saveRequestData(JSON.stringify(this.result))\n        this.result = {}\n        this.result.headers = {}\n        send.apply(this, arguments)\n    }\n}\n" + (script?:"")
        )
        return webView
    }
}
