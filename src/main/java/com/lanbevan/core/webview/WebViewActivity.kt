/*
 * Opens web content in a WebView inside a swipe-back layout. newIntent packs url, from and
 * check_gp into the launch extras. onCreate installs the wrapped layout before the base class
 * runs. createWebView adds a configured WebView to the layout's frame, 34 dp below the top.
 */
package com.lanbevan.core.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.setupWebView
import com.lanbevan.core.utils.wrapInSwipeBack
import app.resources3.IdRes
import app.resources3.LayoutRes

class WebViewActivity : BaseWebViewActivity() {

  companion object {

    fun newIntent(
      context: Context,
      url: String,
      from: String = "",
      checkGp: Boolean = false
    ): Intent {
      val params: Bundle = bundleOf(
        "url" to url,
        "from" to from,
        "check_gp" to checkGp
      )
      return Intent(context, WebViewActivity::class.java).apply {
        putExtras(params)
      }
    }
  }

  override fun createWebView(): WebView {
    val webView = WebView(this)
    webView.setupWebView()
    webView.webViewClient = webViewClient
    // The cast below always succeeds because the object was created as FrameLayout.LayoutParams;
    // the declared type only widens it.
    val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    (params as FrameLayout.LayoutParams).topMargin = 34.dpToPxInt()
    findViewById<FrameLayout>(IdRes.webViewFrame).addView(webView, params)
    return webView
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so that webViewFrame already exists if the base class builds the
    // WebView during its own onCreate.
    wrapInSwipeBack(LayoutRes.activity_web_view)
    super.onCreate(savedInstanceState)
  }

}
