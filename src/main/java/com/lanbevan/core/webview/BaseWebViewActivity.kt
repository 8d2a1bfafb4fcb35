/*
 * Hosts a full-screen web page given by the url extra, creates the subclass's WebView after a 500
 * ms delay and loads the address over https. The inner client hides the progress bar, reports
 * PAGE_FINISHED to the WebViewStateStore under the from extra and fills an Email field. It also
 * handles failed loads and market links. The created WebView is kept only so that onDestroy can
 * destroy it.
 */
package com.lanbevan.core.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.resources3.IdRes
import app.resources3.Log2
import app.resources3.StringResources
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.bindLifecycleDisposable
import com.lanbevan.core.utils.destroyWebView
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.openUrl
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.domain.AppState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.json.JSONObject
import java.util.concurrent.TimeUnit

abstract class BaseWebViewActivity : BaseActivity() {

    companion object {}

    abstract fun createWebView(): WebView

    /**
     * This stays null until the delayed creation runs, so an onDestroy before then has nothing to
     * destroy.
     */
    private var webView: WebView? = null
    /**
     * An empty from or email turns off the matching step in onPageFinished.
     */
    private var from: String = ""
    private var email = ""

    override val isFullScreen: Boolean = true

    private val webViewModel: WebViewStateStore by injectFromActivity()

    protected open val webViewClient: ActivityWebViewClient = ActivityWebViewClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBackPressedCallback { finishActivity() }

        val url: String? = intent.extras?.getString("url")
        // Without a url the activity closes at once and reads no other extras.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        from = intent.extras?.getString("from") ?: ""
        email = intent.extras?.getString("email") ?: ""
        // getBoolean already gives false for a missing key; the fallback covers the case where the
        // extras are absent.
        webViewClient.checkGooglePlay = intent.extras?.getBoolean("check_gp") ?: false

        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    createWebView()
                        .also { webView = it }
                        .loadUrl(
                            if (url.startsWith("https://")) {
                                url
                            } else {
                                "https://${url.removePrefix("http://")}"
                            }
                        )
                },
                WebViewErrorLogger
            )
            .addTo(bindLifecycleDisposable())
    }

    override fun onDestroy() {
        webView?.destroyWebView()
        super.onDestroy()
    }

    /**
     * Rethrows errors from the delayed creation when AppState.instance.isFirstFlag is set;
     * otherwise it logs them.
     */
    private object WebViewErrorLogger : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }

    open inner class ActivityWebViewClient : WebViewClient() {

        var checkGooglePlay: Boolean = false

        override fun onPageFinished(
            view: WebView,
            url: String?
        ) {
            super.onPageFinished(view, url)
            findViewById<ProgressBar>(IdRes.progressBar).setVisibleOrGone(false)
            if (from.isNotEmpty()) {
                webViewModel.updateState(from, WebViewState.PAGE_FINISHED)
            }

            if (email.isNotEmpty()) {
                // This runs again after every page finish. JSONObject.quote turns the email into
                // an escaped JavaScript string literal, so a quote inside it, as in a"b, cannot
                // end the literal early.
                view.loadUrl(
                    "javascript:(function f() { document.getElementsByName('Email')[0].value = ${JSONObject.quote(email)}; })()"
                )
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            val externalUrl = request.url.toString()
            if (externalUrl?.startsWith("ck://external?url=") == true) {
                val url = externalUrl.split("=", limit = 2).getOrNull(1)
                if (url != null) {
                    view.setVisibleOrGone(false)
                    openUrl(this@BaseWebViewActivity, url)
                }
                finish()
            } else if (request.isForMainFrame) {
                view.setVisibleOrGone(false)
                // The dialog cannot be dismissed by tapping outside it: try again reloads the
                // page, and the other button closes the activity.
                AlertDialog.Builder(this@BaseWebViewActivity)
                    .setMessage(StringResources.lock_categories_save_error)
                    .setCancelable(false)
                    .setPositiveButton(StringResources.common_action_try_again) { _, _ ->
                        view.reload()
                    }
                    .setNegativeButton(StringResources.common_undo) { _, _ ->
                        finishActivity()
                    }.show()
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Only market links, matched case-sensitively, and only when check_gp was true, skip
            // the default handling.
            return if (checkGooglePlay && request.url.scheme.equals("market", ignoreCase = false)) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        request.url
                    )
                    view.context.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    val newURL = "https://play.google.com/store/apps/${request.url.host}?${request.url.query}"
                    view.loadUrl(newURL)
                    true
                }
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
