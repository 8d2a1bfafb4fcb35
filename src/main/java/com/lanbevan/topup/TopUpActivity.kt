/*
 * Full-screen activity that runs a card top-up flow inside a WebView and redraws itself from
 * TopUpViewModel state. The card id from the launching intent is handed to the view model. Each
 * emitted TopUpUiModel drives the success and error dialogs and the progress bar, and creates the
 * WebView once, when the first non-empty entry URL arrives. Page navigations go back to the view
 * model as LinkLoading events, and load errors go back as TopUpNone. Launcher.createIntent builds
 * the intent that carries the card id.
 */
package com.lanbevan.topup

import io.reactivex.rxkotlin.addTo
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.AppState
import app.resources3.Log2

class TopUpActivity : BaseActivity() {

    override val isFullScreen: Boolean = true
    /**
     * The card id is read from the intent when the view model is first used; a missing extra
     * becomes an empty string.
     */
    private val viewModel: TopUpViewModel by InjectorHolder.injector.injectFromActivity(this) {
        arrayOf<Any>(intent.getStringExtra(EXTRA_CARD_ID) ?: "")
    }
    /**
     * Separate presenters let a success dialog and an error dialog be managed independently on the
     * same update.
     */
    private val progressAlerts = DialogPresenter()
    private val noticeAlerts = DialogPresenter()
    /**
     * Stays null until a non-empty entry URL arrives, then holds the single WebView for the
     * activity's life.
     */
    private var webView: WebView? = null

    init {
        // Subscribe to the view state for as long as the lifecycle observer keeps the disposables alive
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    val disposable = viewModel.state().subscribe(
                        { updateView(it) },
                        { error -> if (AppState.instance.isFirstFlag) throw error else Log2.error(error) }
                    )
                    disposable.addTo(this)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_top_up)
        addBackPressedCallback { finishActivity() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        val webView = WebView(this)
        with(webView) {
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // Returning false lets the WebView load the URL itself; the view model is only
                // notified.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log2.debug("[External Card] shouldOverrideUrlLoading: $url")
                    viewModel.sendEvent(LinkLoading(url))
                    return false
                }

                // A link navigation can trigger both this callback and shouldOverrideUrlLoading,
                // so the view model can see LinkLoading for the same URL twice.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Log2.debug("[External Card] onPageStarted: $url")
                    url?.let {
                        viewModel.sendEvent(LinkLoading(it))
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    Log2.debug("[External Card] onReceivedError: $error")
                    // This overload is invoked for failed subresources as well as the main page,
                    // so any failing resource sends TopUpNone.
                    viewModel.sendEvent(TopUpNone)
                }
            }

            // Starts from an empty cache and history, so nothing from an earlier WebView session
            // is reused.
            clearCache(true)
            clearHistory()

            with(settings) {
                javaScriptEnabled = true
                setSupportZoom(false)
                @Suppress("DEPRECATION")
                setGeolocationEnabled(false)
            }
        }

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 34.dpToPxInt()
        }
        // Needs the layout set in onCreate, because webViewFrame must exist before this runs.
        findViewById<FrameLayout>(R.id.webViewFrame).addView(webView, layoutParams)
        return webView
    }

    private fun updateView(uiModel: TopUpUiModel) {
        // Both dialogs are re-evaluated on every update; a user dismissal of this one sends
        // TopUpPremium, and a dismissal of the error one sends TopUpDefault.
        progressAlerts.showDismissableDialog(
            activity = this,
            textToShow = uiModel.successDialogTextToShow,
            onShow = { },
            onDismissByUser = { viewModel.sendEvent(TopUpPremium) }
        )

        noticeAlerts.showDismissableDialog(
            activity = this,
            textToShow = uiModel.errorDialogTextToShow,
            onShow = { },
            onDismissByUser = { viewModel.sendEvent(TopUpDefault) }
        )

        with(findViewById<ProgressBar>(R.id.progressBar)) {
            setVisibleOrGone(uiModel.progressVisible)
        }

        // The URL is loaded only once. If the state carries "" and then a URL, the view is created
        // on the second update, and any later URL change is ignored.
        if (uiModel.topUpEntryPointUrl.isNotEmpty()) {
            if (webView == null) {
                val webView = createWebView().apply {
                    loadUrl(uiModel.topUpEntryPointUrl)
                }
                this.webView = webView
            }
        }

        // Visibility is reapplied on every update and does nothing while no WebView exists.
        webView?.setVisibleOrGone(uiModel.webViewVisible)
    }

    companion object Launcher {

        private const val EXTRA_CARD_ID = "extra_card_id"

        fun createIntent(activity: Activity, bankCardId: String): Intent {
            return Intent(activity, TopUpActivity::class.java).apply {
                putExtra(EXTRA_CARD_ID, bankCardId)
            }
        }
    }
}
