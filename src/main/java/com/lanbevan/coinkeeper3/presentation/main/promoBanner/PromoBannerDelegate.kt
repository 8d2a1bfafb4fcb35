/*
 * Inflates a ViewStub into the main screen's promo banner and drives it from a
 * PromoBannerViewModel resolved through Koin. bindListeners turns clicks into view model events
 * and keeps a state subscription open only while the banner's root view is attached. Each state
 * reaches renderState through PromoBannerStateConsumer. It shows or hides the root, image and web
 * view, and it fills in an unshown image or HTML banner. Sending PromoBannerLoading after showing
 * an image makes the next state have promoBannerShown set, so that banner is filled only once.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner

import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.view.isVisible
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.coinkeeper3.utils.extensions.loadHtml
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.coinkeeper3.utils.extensions.setRoundedBitmap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class PromoBannerDelegate (viewStub: ViewStub) {

    // The injector and the activity are captured at construction, the view model is resolved lazily
    private val viewModel: PromoBannerViewModel by run {
        val params: () -> Array<Any> = { emptyArray() }
        val injector = InjectorHolder.injector
        val activity = viewStub.getFragmentActivity()
        lazy {
            val applicationCtx = injector.application
            val module = applicationCtx.getKoin()
            module.get<PromoBannerViewModel> {
                parametersOf(activity, *params())
            }
        }
    }

    fun bindListeners() {
        // Close sends PromoBannerEmpty, which marks the promo shown and loads the next one.
        rootView.findViewById<ImageView>(R.id.promoCloseBtn).setOnDebouncedClickListener {
            viewModel.sendEvent(PromoBannerEmpty.INSTANCE)
        }
        // Tapping anywhere on the banner sends PromoBannerShown, which opens the promo link.
        rootView.setOnDebouncedClickListener {
            viewModel.sendEvent(PromoBannerShown.INSTANCE)
        }
        object : View.OnAttachStateChangeListener {

            /**
             * Guards against subscribing twice if an attach callback repeats before a detach.
             */
            private var attached : Boolean = false

            private val compositeDisposable = CompositeDisposable()

            override fun onViewAttachedToWindow(v: View) {
                if (!attached) {
                    attached = true
                    viewModel.state()
                        .observeOnMain()
                        .subscribe(PromoBannerStateConsumer(this@PromoBannerDelegate), PromoBannerErrorLogger)
                        .addTo(compositeDisposable)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                attached = false
                // clear() disposes the subscription but keeps the container usable, so a later
                // attach can subscribe again.
                compositeDisposable.clear()
            }

        }.also {
            rootView.addOnAttachStateChangeListener(it)
            // If the view is already attached, no attach callback comes for this attachment, so
            // the listener is run by hand.
            if (rootView.isAttachedToWindow) {
                it.onViewAttachedToWindow(rootView)
            }
        }
    }

    private fun applyState(uiModel: PromoBannerUiModel) {
        rootView.apply {
            // An empty id hides the whole banner, which is how an empty promo from the view model
            // is shown.
            visibility = if (uiModel.promoBannerId.isEmpty())
                    View.GONE
            else
                    View.VISIBLE
        }

        rootView.findViewById<ImageView>(R.id.promoBackground).run {
            visibility = if(uiModel.promoBanner == null)
                    View.GONE
            else
                    View.VISIBLE
        }
        rootView.findViewById<WebView>(R.id.webView).run {
            visibility = if (uiModel.promoBannerHtmlLink.isEmpty())
                    View.GONE
            else
                    View.VISIBLE
        }

        // Image banner path, which runs only while promoBannerShown is false; sending
        // PromoBannerLoading sets it to true, so the state emitted next skips this block.
        if (uiModel.promoBanner != null && !uiModel.promoBannerShown) {
            rootView.isVisible = true
            rootView.findViewById<ImageView>(R.id.promoBackground).setRoundedBitmap(uiModel.promoBanner!!, 12F)
            viewModel.sendEvent(PromoBannerLoading.INSTANCE)

            rootView.findViewById<ImageView>(R.id.promoCloseBtn).run {
                visibility = View.VISIBLE
            }
        }

        if (uiModel.promoBannerHtmlLink.isNotEmpty() && !uiModel.promoBannerShown) {
            rootView.findViewById<WebView>(R.id.webView).run {
                setPadding(0, 0, 0, 0)
                // Initial scale 1 with overview mode and a wide viewport makes the page zoom out
                // to fit the view's width.
                setInitialScale(1)
                settings.apply {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                loadHtml(uiModel.promoBannerHtmlLink)
            }
            rootView.findViewById<ImageView>(R.id.promoCloseBtn).run {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Entry point used by PromoBannerStateConsumer for each emitted state.
     */
    internal fun renderState(uiModel: PromoBannerUiModel) {
        applyState(uiModel)
    }

    /**
     * Initialised during construction after viewModel's delegate; a ViewStub can be inflated only
     * once, so this must stay the one inflate call.
     */
    private val rootView = viewStub.inflate()

}
