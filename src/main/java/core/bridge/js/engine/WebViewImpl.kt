package core.bridge.js.engine

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView
import bankimport.internal.engine.core.setup.ImportInitializer
import com.lanbevan.imports.lib.model.contract.CustomWebView
import core.bridge.js.engine.script.ScriptRuntime
import org.liquidplayer.javascript.JSValue

/**
 * The web page a bank script opens (openWebView); the app shows it (WebViewFragmentOld) and the
 * client passes each navigation back to the script.
 */
@SuppressLint("ViewConstructor")
class WebViewImpl(private val client: ScriptRuntime.ScriptWebViewClient) :
    WebView(ImportInitializer.initializer.context), CustomWebView {

    @SuppressLint("SetJavaScriptEnabled")
    fun open(url: String, headers: Map<*, *>, interceptor: JSValue, resultHandler: JSValue, isRestore: Boolean) {
        settings.javaScriptEnabled = true
        // A restored connection keeps its session cookies.
        CookieManager.getInstance().setAcceptCookie(true)
        if (!isRestore) CookieManager.getInstance().removeAllCookies(null)
        client.interceptor = interceptor
        client.resultHandler = resultHandler
        webViewClient = client
        client.onProgress(true)
        loadUrl(url, headers.entries.associate { (k, v) -> k.toString() to v.toString() })
    }

    override fun controlProgress(listener: (Boolean) -> Unit) {
        client.onProgress = listener
    }
}
