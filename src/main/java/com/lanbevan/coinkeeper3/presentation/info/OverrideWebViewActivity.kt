/*
 * Shows a web page in a swipe-back screen and decides, for each navigation, whether to load it in
 * place or open it in a new instance of this screen. The client callbacks share isLoading and
 * isRedirecting. A finished page hides the progress bar and sets isLoading, and a link followed
 * after that starts a new screen. A navigation before that counts as a redirect and keeps the bar
 * shown. In billing mode every URL loads in place.
 */
package com.lanbevan.coinkeeper3.presentation.info

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.setupWebView
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.core.webview.BaseWebViewActivity

class OverrideWebViewActivity : BaseWebViewActivity() {

	companion object {

		fun newIntent(
			context: Context,
			url: String,
			from: String = "",
			email: String = "",
			isBilling: Boolean = false,
		) = Intent(context, OverrideWebViewActivity::class.java).also {
			// Each putExtras call merges into the same extras bundle; onCreate reads back only the
			// billing key.
			it.putExtras(bundleOf("url" to url))
			it.putExtras(bundleOf("from" to from))
			it.putExtras(bundleOf("email" to email))
			it.putExtras(bundleOf("is_web_view_billing" to isBilling))
		}
	}

	private var swipeBackLayout: SwipeBackLayout? = null

	private var isLoading: Boolean = false

	private var isRedirecting: Boolean = false

	private var isBillingWebView = false

	/**
	 * Passing false shows the bar and true hides it; isLoading takes the same value, so it is true
	 * once a page has finished.
	 */
	private fun updateProgressBar(loading: Boolean) {
		findViewById<ProgressBar>(R.id.progressBar).visibility = if (!loading) View.VISIBLE else View.GONE
		isLoading = loading
	}

	private fun openExternalUrl(url: String) {
		// Runs only while the tracker reports a current activity; the new screen gets just the
		// URL, so billing mode is off there.
		if (activityListener.currentActivity != null) {
			startActivitySlide(newIntent(this, url))
		}
	}

	override fun createWebView(): WebView =
		findViewById<WebView>(R.id.debetCardsWebView).apply {
			setupWebView()
			webViewClient = this@OverrideWebViewActivity.webViewClient
			// Swipe-back is locked unless the page is at the top: scrollY 0 unlocks it, while 120
			// locks it.
			setOnScrollChangeListener { _, _, scrollY, _, _ ->
				swipeBackLayout?.let { layout ->
					layout.setSwipeLocked(scrollY != 0)
				}
			}
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		swipeBackLayout = wrapInSwipeBack(R.layout.debit_cards_activity_web_view)
		isBillingWebView = intent.extras?.getBoolean("is_web_view_billing") ?: false
	}

	private val activityListener: ActivityTracker by InjectorHolder.injector.injectFromActivity(this)

	override val webViewClient: OverrideWebViewClient =
		OverrideWebViewClient()

	inner class OverrideWebViewClient : BaseWebViewActivity.ActivityWebViewClient() {

		override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
			super.onPageStarted(view, url, favicon)
			updateProgressBar(false)
		}

		override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
			// Returning false lets the WebView load the URL itself; true means it was handed to a
			// new screen instead.
			if (!isBillingWebView) {
				if (isLoading) {
					openExternalUrl(request.url.toString())
					return true
				} else {
					isRedirecting = true
					updateProgressBar(false)
				}
			}
			return false
		}

		// Same decision as the request-based overload, for callers that pass only the URL string.
		@Suppress("OverridingDeprecatedMember")
		override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
			if (!isBillingWebView) {
				if (isLoading) {
					openExternalUrl(url)
					return true
				} else {
					isRedirecting = true
					updateProgressBar(false)
				}
			}
			return false
		}

		override fun onPageFinished(view: WebView, url: String?) {
			super.onPageFinished(view, url)
			// The first finish after a redirect only clears the flag, so the bar stays shown until
			// a later page finishes.
			if (!isRedirecting) {
				updateProgressBar(true)
			} else {
				isRedirecting = false
			}
		}
	}
}
