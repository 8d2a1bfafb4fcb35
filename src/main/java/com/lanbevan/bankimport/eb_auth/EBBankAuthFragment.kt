/*
 * Shows a bank's authorisation page in a WebView and turns its navigation into view-model events.
 * On view creation it reads the country, bank and account that newInstance stores in the
 * arguments. It then installs a client that watches for the success and fail redirect URLs, and
 * sends AuthScreenCreated. States from the view model toggle the progress bar and load any
 * non-empty URL. The last URL the client saw is kept in currentUrl and reported again on resume.
 */
package com.lanbevan.bankimport.eb_auth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lanbevan.bankimport.R
import com.lanbevan.bankimport.webview.TouchyWebView
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.model.Country
import app.model.EBBank
import io.reactivex.rxkotlin.addTo

class EBBankAuthFragment : BaseFragment(R.layout.eb_bank_auth_fragment) {

    private val viewModel by injectFromFragment<EBBankAuthViewModel>()

    private var currentUrl: String = ""

    init {
        // The observer is added in a task posted to the main thread, not in the constructor
        // itself, so registration runs after construction. distinctUntilChanged drops equal
        // consecutive states, so an identical state does not reload the same page.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                viewModel.state().distinctUntilChanged().subscribe(this@EBBankAuthFragment::updateView).addTo(this)
            })
        }
    }

    private fun updateView(state: EBBankAuthUiModel) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).isVisible = state.isLoading

        with(requireView().findViewById<TouchyWebView>(R.id.webView)) {
            // Only a new state with a non-empty url loads a page; an empty url leaves the current
            // page in place.
            if (state.url.isNotEmpty()) loadUrl(state.url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the last URL seen by the WebView client. It is empty until the first navigation,
        // and nothing is reported while it is empty.
        if (currentUrl.isNotEmpty()) viewModel.sendEvent(AuthUrlReceived(currentUrl))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing country or bank argument makes the cast to a non-null type throw, while a
        // missing account becomes an empty string.
        val country = arguments?.getParcelable<Country>("country") as Country
        val bank = arguments?.getParcelable<EBBank>("bank") as EBBank
        val accountId = arguments?.getString("account") ?: ""
        // Redirect URLs that end the bank's authorisation flow
        val successUrl = "ck://enable-banking-success?import_id="
        val failUrl = "ck://enable-banking-fail"

        with(requireView().findViewById<TouchyWebView>(R.id.webView)) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    when {
                        url.startsWith(successUrl) -> {
                            viewModel.sendEvent(
                                AuthCompleted(
                                    url.substringAfter(successUrl),
                                    country,
                                    bank,
                                    accountId
                                )
                            )
                        }

                        // Matched by prefix, so anything after the fail URL is ignored.
                        url.startsWith(failUrl) -> {
                            viewModel.sendEvent(
                                AuthFailed(
                                    country,
                                    bank,
                                    accountId
                                )
                            )
                        }
                    }

                    // Every URL, the redirects included, is recorded for onResume; returning false
                    // lets the WebView load the URL itself.
                    currentUrl = url
                    return false
                }
            }
        }


        viewModel.sendEvent(
            AuthScreenCreated(
                country,
                bank,
                accountId
            )
        )

        // The back arrow sends the shared EbAuthStarted instance, and debouncing limits rapid
        // repeated taps.
        requireView().findViewById<ImageView>(R.id.arrowBack).setOnDebouncedClickListener {
            viewModel.sendEvent(EbAuthStarted.INSTANCE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Stores the arguments under the same keys that onViewCreated reads.
         */
        fun newInstance(country: Country, bank: EBBank, accountId: String) = EBBankAuthFragment().apply {
            arguments = bundleOf("country" to country, "bank" to bank,
                "account" to accountId)
        }
    }

}
