/*
 * Shows promo HTML in a WebView whose creation waits for the app to go idle, and reports once when
 * the card is shown on screen. requestShow or attaching to a window with a pending request calls
 * scheduleLoad. That waits for the idle stream to settle on true and then runs setupWebView, which
 * configures the WebView, sets its width and loads any stored HTML. loadHtml stores the prepared
 * HTML, so content given before setup is loaded then. Each draw queues a show check, and
 * onShowCheck decides whether to fire showListener.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import kotlin.math.roundToInt
import io.reactivex.rxkotlin.addTo
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import io.reactivex.Observable
import com.lanbevan.core.utils.loadHtml as loadHtmlString
import com.lanbevan.core.utils.checkMainThread
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.isNightResources
import com.lanbevan.core.view.ViewVisibilityChecker
import com.lanbevan.domain.AppState
import com.lanbevan.domain.utils.StatesStream
import com.lanbevan.domain.utils.darkenHtml
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.resources3.Log2
import res.R

class PromoCardWebPromoCardViewWrapper(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShowCheckHost {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override val disposable = io.reactivex.disposables.CompositeDisposable()
    override val showCheckRequests: PublishSubject<Any> = PublishSubject.create()
    /**
     * Every draw of the view tree pushes a request, so show checks are driven by redraws.
     */
    override val drawListener = ViewTreeObserver.OnDrawListener { showCheckRequests.onNext(Unit) }
    /**
     * By default this never emits, so it adds no extra show checks until a caller replaces it.
     */
    override var externalShowCheckSignal: () -> Observable<Any> = { Observable.never() }

    /**
     * Defaults to false, which blocks every show report until a caller supplies a real check.
     */
    override var parentIdleCheck: () -> Boolean = { false }
    /**
     * Defaults to true, which keeps showReported from being reset once the card goes off screen.
     */
    var carouselShowReported: () -> Boolean = { true }

    private var html: String? = null
    private var clickListener: ((String) -> Unit)? = null
    private var tapListener: (() -> Unit)? = null

    override var showListener: (() -> Unit)? = null

    /**
     * Set by requestShow and never cleared, so every later attach reschedules creation if nothing
     * is pending.
     */
    private var showRequested = false
    /**
     * Guards against stacking a second idle subscription while one is still pending.
     */
    private var scheduled = false
    override var showReported = false

    val viewCache = mutableMapOf<Int, View>()
    override val onScreenChecker: ViewVisibilityChecker by lazy { ViewVisibilityChecker(this) }

    private var aspectRatio: Double? = null

    private val idleTracker: StatesStream by injectFromView()

    /**
     * Evaluated once per instance, so a later night-mode change does not affect this view.
     */
    private val nightResources by lazy { context.isNightResources() }

    private val defaultWidth: Int
        get() = context.resources.getDimensionPixelOffset(R.dimen.promo_card_default_width)

    private val defaultHeight: Int
        get() = context.resources.getDimensionPixelOffset(R.dimen.promo_card_default_height)

    /**
     * Width follows height times aspect ratio. For example, a ratio of 1.5 with a 200px default
     * height gives 300px. A missing, zero or negative ratio falls back to defaultWidth.
     */
    private val webViewWidth: Int
        get() {
            val width = defaultHeight

            return aspectRatio?.takeIf { it > 0.0 }?.run { (this * width).roundToInt() }
                    ?: defaultWidth
        }

    private fun prepareHtml(html: String): String = if (nightResources) html.darkenHtml() else html

    private fun setupWebView() {
        val measureTime = System.currentTimeMillis()

        val webView = findView(R.id.webView) as WebView
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
            }

            // Returning true keeps every link inside the card from navigating the WebView and
            // hands its URL to clickListener.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                clickListener?.invoke(url)
                return true
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.setGeolocationEnabled(false)
        if (nightResources) {
            setBackgroundColor(context.getColorCompat(R.color.charcoal))
        }

        attachTouchListener(webView)

        // Width is applied here because the size read from the layout does not follow the aspect
        // ratio.
        val layoutParams = webView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = webViewWidth
        webView.layoutParams = layoutParams

        // Loads HTML that arrived through loadHtml before the WebView was set up.
        html?.let { webView.loadHtmlString(it) }

        Log2.debug("measureTime [PromoCardWebViewWrapper] WebView creation ${System.currentTimeMillis() - measureTime}")
    }

    private fun attachTouchListener(webView: WebView) {
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        // Every event feeds the gesture detector for tap detection. Only ACTION_MOVE is consumed,
        // so other events still reach the WebView.
        webView.setOnTouchListener { _, ev ->
            gestureDetector.onTouchEvent(ev)
            // workaround to disable WebView scrolling
            ev.action == MotionEvent.ACTION_MOVE
        }
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(ev: MotionEvent): Boolean {
            tapListener?.invoke()
            return true
        }
    }
    /**
     * Declared after attachTouchListener but only read when a touch event arrives, after
     * construction has finished.
     */
    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    private fun scheduleLoad() {
        Log2.debug("[PromoCardWebViewWrapper] schedule WebView")

        // Set before subscribing. The success, error and dispose hooks all clear it, so a later
        // attach or requestShow can schedule again.
        scheduled = true

        // Create the WebView only once the idle tracker reports idle
        val subscription = idleTracker.isEmptyStream()
                .debounce(200, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter { it }
                .firstOrError()
                .doOnSuccess { scheduled = false }
                .doOnError { scheduled = false }
                .doOnDispose { scheduled = false }
                .subscribe({ setupWebView() }, { error ->
                    if (AppState.instance.isFirstFlag) {
                        // Errors are rethrown when AppState.instance.isFirstFlag is set and only
                        // logged otherwise.
                        throw error
                    }
                    Log2.error(error)
                })
        subscription.addTo(disposable)
    }

    override fun onShowCheck() {
        if (findView(R.id.webView) != null && showListener != null) {
            val isVisible = onScreenChecker.isVisibleEnough
            // Reports at most once while visible. The flag is reset only after the card leaves the
            // screen and the carousel has not reported.
            if (isVisible && parentIdleCheck() && !showReported) {
                showListener?.invoke()
                showReported = true
            } else if (!isVisible && showReported && !carouselShowReported()) {
                showReported = false
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (showRequested && !scheduled) {
            scheduleLoad()
        }

        // The lambda lets the show check run only once the WebView can be found.
        attachShowCheck { findView(R.id.webView) != null }
    }

    override fun onDetachedFromWindow() {
        detachShowCheck()

        super.onDetachedFromWindow()
    }

    fun requestShow() {
        checkMainThread()

        showRequested = true

        if (isAttachedToWindow && !scheduled) {
            scheduleLoad()
        } else {
            // When the load is not scheduled here, only the width is refreshed, so a new aspect
            // ratio takes effect.
            val webView = findView(R.id.webView)!!
            val layoutParams = webView.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = webViewWidth
            webView.layoutParams = layoutParams
        }
    }

    fun loadHtml(html: String) {
        checkMainThread()

        // If the WebView does not exist yet, the stored HTML is loaded later by setupWebView.
        this.html = prepareHtml(html)
        (findView(R.id.webView) as WebView?)?.loadHtmlString(this.html!!)
    }

    /**
     * Only successful lookups are cached, so a missing id is searched again on each call.
     */
    fun findView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Takes effect only the next time webViewWidth is read, in setupWebView or requestShow.
     */
    fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
    }

    fun setListener(clickListener: (String) -> Unit) {
        this.clickListener = clickListener
    }

}
