package com.lanbevan.bankimport.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.lanbevan.bankimport.R
import com.lanbevan.imports.lib.model.contract.CustomWebView

/**
 * Shows a CustomWebView full-screen with a progress bar; customWebView must be set through create
 * before the view is built.
 */
class WebViewFragmentOld : Fragment() {
    private lateinit var customWebView: CustomWebView
    private var previousPaddingTop = 0

    companion object WebViewFragmentOldFactory {
        fun create(customWebView: CustomWebView): WebViewFragmentOld {
            val fragment = WebViewFragmentOld()
            fragment.customWebView = customWebView
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Saves and clears the root frame's top padding so the page fills the screen; onDestroy
        // restores it.
        previousPaddingTop = activity?.findViewById<FrameLayout>(R.id.rootFrame)?.paddingTop ?: 0
        activity?.findViewById<FrameLayout>(R.id.rootFrame)?.setPadding(0, 0, 0, 0)
        val mainFragment = inflater.inflate(R.layout.fragment_alfabank, container, false)
        val progressBar = mainFragment.findViewById<ProgressBar>(R.id.progressBar)
        customWebView.controlProgress { isVisible ->
            progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        mainFragment as FrameLayout
        // Clearing detaches the inflated progress bar so it can be added again after the web view
        // and drawn on top.
        mainFragment.removeAllViews()
        mainFragment.addView(customWebView as WebView)
        mainFragment.addView(progressBar)
        return mainFragment
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<FrameLayout>(R.id.rootFrame)?.setPadding(0, previousPaddingTop, 0, 0)
    }
}
