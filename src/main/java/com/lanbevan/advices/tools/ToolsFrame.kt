/*
 * Shows the tools screen as a FrameLayout that renders ToolsUiModel snapshots from an injected
 * ToolsViewModel and sends user actions back to it as events. Rendering starts only after
 * subscribeState is called; the subscription observes on the main thread and is added to the
 * facade's controller. Each render stores the flow the adapter reads, adds the decoration once,
 * refreshes the button list and toggles the progress, info, support and promo views. Click
 * listeners are set in onAttachedToWindow, and each change of aggregated visibility to visible
 * sends ToolsBannerItem.
 */
package com.lanbevan.advices.tools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanbevan.advices.AdvicesFacade
import com.lanbevan.advices.tools.adapter.ToolsAdapter
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.loadHtml
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import app.ui.binding.ToolsFrameBinding
import app.resources3.Log2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ToolsFrame(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, set, defStyleAttr) {

    /**
     * The adapter reads this through its { flow } lambda, so it sees the value set by the latest
     * render rather than the one at construction.
     */
    private var flow = ToolsFlow.DEFAULT

    private val advicesDisposableHelper: AdvicesFacade by injectFromView()
    private val viewModel: ToolsViewModel by injectFromView()
    /**
     * Kept lazy so render can check isInitialized and attach the adapter to the recycler only
     * once; a click forwards the category uid as ToolClick.
     */
    private val toolsAdapter = lazy {
        ToolsAdapter(
            onClickListener = { categoryUid ->
                viewModel.sendEvent(ToolClick(categoryUid))
            },
            { flow },
        )
    }

    /**
     * Inflated with attachToRoot false and added in init, so the binding root becomes this frame's
     * child exactly once.
     */
    private val binding = ToolsFrameBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**
     * Runs on every attach; each close or info click only sends a singleton event and leaves
     * hiding the view to a later render.
     */
    private fun initViews() {
        binding.itemSupportStub.supportCloseBtn.setOnDebouncedClickListener {
            viewModel.sendEvent(ToolsDividerItem.INSTANCE)
        }
        binding.toolsInfoView.setOnDebouncedClickListener {
            viewModel.sendEvent(ToolsFooterItem.INSTANCE)
        }
        binding.itemPromoStub.promoCloseBtn.setOnDebouncedClickListener {
            viewModel.sendEvent(ToolsHeaderItem.INSTANCE)
        }
    }

    private fun render(uiModel: ToolsUiModel) {
        with(binding) {
            flow = uiModel.toolsFlow
            // An empty button list counts as still loading, so the progress bar shows until
            // buttons arrive.
            toolsProgressbar.visibility = if (uiModel.buttons.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The decoration is built from the first toolsFlow seen; after that the count is
            // non-zero, so a later flow change does not replace it.
            if (toolsRecycler.itemDecorationCount == 0) toolsRecycler.addItemDecoration(
                ToolsItemDecoration(resources, uiModel.toolsFlow)
            )

            // the adapter is attached on the first render only
            if (!toolsAdapter.isInitialized()) {
                toolsRecycler.adapter = toolsAdapter.value
            }
            // Every render replaces the items and redraws the whole list, even when the buttons
            // are unchanged.
            toolsAdapter.value.setItems(uiModel.buttons)
            toolsAdapter.value.notifyDataSetChanged()

            toolsInfoView.visibility = if (uiModel.toolsInfoViewVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            itemSupportStub.root.visibility = if (uiModel.supportViewVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            itemPromoStub.root.visibility = if (uiModel.promoViewVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            itemPromoStub.promoBackground.visibility = if (uiModel.promoBanner != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemPromoStub.webView.visibility = if (uiModel.promoHtmlLink.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Sent on each render where a banner is visible and promoViewShown is false, so it
            // repeats until the state reports the promo as shown.
            if (uiModel.promoBanner != null && uiModel.promoViewVisible) {
                if (!uiModel.promoViewShown) {
                    viewModel.sendEvent(ToolsIconItem.INSTANCE)
                }
            }
            // The HTML is loaded only while promoViewShown is false, so renders after the promo is
            // marked shown do not reload it.
            if (uiModel.promoHtmlLink.isNotEmpty()) {
                if (!uiModel.promoViewShown) {
                    itemPromoStub.webView.settings.loadWithOverviewMode = true
                    itemPromoStub.webView.settings.useWideViewPort = true
                    itemPromoStub.webView.loadHtml(uiModel.promoHtmlLink)
                }
            }
            // Shows when either promo source exists, e.g. a null banner with a non-empty HTML link
            // still shows the close button.
            itemPromoStub.promoCloseBtn.visibility = if ((uiModel.promoBanner != null) || uiModel.promoHtmlLink.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun subscribeState() {
        viewModel.state()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel -> render(uiModel) },
                ErrorLogger
            ).apply { addTo(advicesDisposableHelper.controller) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
    }

    /**
     * Each switch to visible sends another ToolsBannerItem, so the event can fire many times over
     * the frame's life.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            viewModel.sendEvent(ToolsBannerItem.INSTANCE)
        }
    }

    private object ErrorLogger : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logError(e)
        }

        /**
         * When the flag is false the error is only logged through Log2, and the Rx stream stays
         * terminated, so no further renders arrive.
         */
        fun logError(e: Throwable) {
            // With AppState.instance.isFirstFlag set, the error is rethrown instead of logged.
            if (AppState.instance.isFirstFlag) {
                throw e
            }
            Log2.error(e)
        }
    }
}
