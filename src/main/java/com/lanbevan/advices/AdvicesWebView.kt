/*
 * Shows stored HTML in a WebView and reports taps and link clicks to one of two callbacks instead
 * of navigating. Callers set the page data with setArticleData or setArticleWithIndex, register a
 * listener, choose one with setUseLegacyListener, then call loadHtml. Every setter returns this so
 * calls can be chained. The id, url, html, type, index and external fields are read later, when a
 * tap or link click fires.
 */
package com.lanbevan.advices

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.GestureDetectorCompat
import com.lanbevan.core.utils.isNightResources
import com.lanbevan.core.utils.loadHtml
import com.lanbevan.domain.utils.darkenHtml

class AdvicesWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {

    /**
     * Computed once, on the first adjustHtml call, so a later change of night mode does not change
     * this value.
     */
    private val isNightResources by lazy { context.isNightResources() }
    private var onTapWithFlagListener: ((pageId: Long, url: String, type: Int, external: Boolean) -> Unit)? = null
    private var onTapListener: ((pageId: Long, url: String, index: Int) -> Unit)? = null
    private var pageId = 0L
    private var index = 0
    private var viewType = 0
    private var external = false
    private var useLegacyListener = false
    private var url = ""
    private var html = ""

    /**
     * A single tap anywhere on the view passes the stored url field to the active listener.
     * Returning true marks the tap as handled.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (useLegacyListener) {
                onTapListener?.invoke(pageId, url, index)
            } else {
                onTapWithFlagListener?.invoke(pageId, url, viewType, external)
            }
            return true
        }
    }

    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    private fun adjustHtml(html: String): String {
        return if (isNightResources) {
            html.darkenHtml()
        } else {
            html
        }
    }


    /**
     * Sets the data used by the flag listener. The index field keeps its previous value.
     */
    fun setArticleData(id: Long, html: String, url: String, type: Int, external: Boolean): AdvicesWebView {
        pageId = id
        this.url = url
        this.html = html
        viewType = type
        this.external = external
        return this
    }

    /**
     * Sets the data used by the legacy listener. The viewType and external fields keep their
     * previous values.
     */
    fun setArticleWithIndex(id: Long, html: String, url: String, index: Int): AdvicesWebView {
        pageId = id
        this.url = url
        this.html = html
        this.index = index
        return this
    }


    /**
     * Loads the stored html, darkened first in night mode, so a data setter must run before this
     * call.
     */
    fun loadHtml(): AdvicesWebView {
        this.loadHtml(adjustHtml(html))
        return this
    }


    fun setOnTapWithFlagListener(onClickListener: (pageId: Long, url: String, type: Int, external: Boolean) -> Unit): AdvicesWebView {
        onTapWithFlagListener = onClickListener
        return this
    }


    fun setOnTapListener(onClickListener: (pageId: Long, url: String, index: Int) -> Unit): AdvicesWebView {
        onTapListener = onClickListener
        return this
    }

    // Chooses which of the two tap listeners receives clicks
    fun setUseLegacyListener(legacy: Boolean): AdvicesWebView {
        useLegacyListener = legacy
        return this
    }


    init {
        webViewClient = object : WebViewClient() {
            // Link navigations are never followed. The link's own url, not the stored field, goes
            // to the active listener, and returning true cancels the load.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (useLegacyListener) {
                    onTapListener?.invoke(pageId, url, index)
                } else {
                    onTapWithFlagListener?.invoke(pageId, url, viewType, external)
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {

            }
        }
        // Every touch goes to the gesture detector. When the detector returns true, as it does for
        // a single tap-up here, the WebView's own touch handling is skipped for that event.
        setOnTouchListener { _, motionEvent -> gestureDetector.onTouchEvent(motionEvent) }
    }
}
