/*
 * Hosts the questionnaire in a WebView and renders the view model's state into it. A lifecycle
 * observer subscribes to distinct states and feeds them to updateView, which loads the entry URL
 * once and applies the denied URLs, visibility and error dialog. The WebViewClient reports
 * navigations and load errors back to the view model as events. updateView and the client share
 * deniedUrls, and urlLoaded is reset when the view is destroyed.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web

import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.utils.OverlayController
import com.lanbevan.coinkeeper3.utils.extensions.destroyWebView
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.coinkeeper3.utils.RxLifecycleObserver
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.isNightResources
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.view.DialogPresenter
import kotlinx.android.synthetic.main.fragment_web_questionnaire.*
import java.util.concurrent.TimeUnit

class WebQuestionnaireFragment: BaseFragment() {

    private val viewModel: WebQuestionnaireViewModel by injectFromFragment()

    private val errorDialogs = DialogPresenter()
    private val isNightResources by lazy { requireContext().isNightResources() }

    /**
     * Substrings that block navigation in shouldOverrideUrlLoading, replaced on every state
     * update.
     */
    private var deniedUrls = listOf<String>()

    /**
     * Guards the entry URL so it is loaded at most once per view.
     */
    private var urlLoaded = false

    /**
     * Deferred by a main-looper post, so the observer is added after the constructor returns; the
     * subscription's disposable goes into the container the observer supplies.
     */
    init {
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                // distinctUntilChanged compares data-class states, so updateView runs only when
                // some field actually changes.
                val disposable = viewModel.state()
                    .distinctUntilChanged()
                    .subscribe(this::updateView, StateErrorLogger) // subscribe
                disposable.addTo(it) // add to the observer's disposables
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = this.webView

        // Clearing cache and history makes each new view start from a fresh load of the entry URL.
        webView.clearCache(true)
        webView.clearHistory()

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                if (isNightResources) {
                    // Runs after every finished page load, so each page in the flow gets the
                    // dark-mode call.
                    webView.loadUrl("javascript:setDarkModeEnabled(true)")
                }

                progressView.setVisibleOrGone(false)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                viewModel.sendEvent(WebQuestionnaireUrlEvent(url))

                return deniedUrls.any { deniedUrl -> url.contains(deniedUrl) }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                // The WebResourceRequest overload also fires for subresource failures; the view
                // model ignores this event once the success redirect has been handled.
                viewModel.sendEvent(WebQuestionnaireClosed)
            }
        }

        if (isNightResources) {
            webView.setBackgroundColor(webView.context.getColorCompat(R.color.layer_bg))
        }

        webView.settings.run {
            javaScriptEnabled = true
            setSupportZoom(false)
            setGeolocationEnabled(false)
        }

        // The overlay appears a second after view creation and is hidden again in onDestroyView.
        startDelayedHide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_questionnaire, container, false)
    }

    override fun onDestroyView() {
        val webView = this.webView
        webView.destroyWebView()
        // Reset so a recreated view loads the entry URL again on the next state.
        urlLoaded = false

        (activity as? OverlayController)?.hide()
        super.onDestroyView()
    }

    private fun updateView(state: WebQuestionnaireUiModel) {
        deniedUrls = state.deniedUrlsToLoad

        // An empty entry URL defers the load until a state carries a non-empty one.
        if (!urlLoaded && state.webFlowEntryPointUrl.isNotEmpty()) {
            webView.loadUrl(state.webFlowEntryPointUrl)

            urlLoaded = true
        }

        webView.setVisibleOrGone(state.webViewVisible)

        // The second callback sends WebQuestionnaireOpened, which the view model turns into
        // opening the app settings.
        errorDialogs.showDismissableDialog(activity, state.errorDialogTextToShow, {}, {
            viewModel.sendEvent(WebQuestionnaireOpened)
        })
    }

    private fun startDelayedHide() {
        // one-second timer on the main thread
        val disposable = Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                (activity as? OverlayController)?.show()
            }, TimerErrorLogger)
        // Tied to fragmentDestroyDisposable so the pending show is dropped if the fragment is
        // destroyed first.
        disposable.addTo(fragmentDestroyDisposable.value)
    }
}
