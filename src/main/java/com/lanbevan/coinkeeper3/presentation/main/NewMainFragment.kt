/*
 * Shows a home screen with a horizontal, snapping strip of account cards above a collapsing app
 * bar, and a history search frame that fades in when the bar is nearly collapsed. Card state
 * arrives from cardsController.state as an Rx stream and is pushed into accountsAdapter. Taps,
 * card selection, resume and pause go back to cardsController as dispatched events.
 * onOffsetChanged turns the app bar offset into a collapse ratio that drives the toolbar, the
 * history search frame and the bar's snap flags. Views are wired in onViewCreated, so the lazy
 * adapter and promo banner delegate are first built there.
 */
package com.lanbevan.coinkeeper3.presentation.main

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.money.MoneyFormatter
import app.cards.ui.AddCardClicked
import app.cards.ui.CardClicked
import app.cards.ui.CardSelected
import app.cards.ui.ScreenCreated
import app.cards.ui.ScreenPaused
import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsController
import com.lanbevan.coinkeeper3.presentation.main.accounts.CardAdapter
import com.lanbevan.coinkeeper3.presentation.main.promoBanner.PromoBannerDelegate
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.usecase.LicenseAwareBankChecker as AccountsUseCase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_new_main.*
import app.resources3.Log2
import app.model.AccountCard
import app.model.CommonCard
import res.R
import app.analytics.CardShownTracker
import card.theme.CardColorStyler
import kotlin.math.roundToInt

/**
 * Also listens to its own app bar's offset changes; initViews registers it.
 */
class NewMainFragment : BaseFragment(R.layout.fragment_new_main), AppBarLayout.OnOffsetChangedListener {
    /**
     * cardsController receives the card events this screen dispatches and supplies the card state
     * it renders.
     */
    private val cardsController by injectFromFragment<CardsController>()
    private val walletRepository by injectFromFragment<CardColorStyler>()
    private val cardsRepository by injectFromFragment<MoneyFormatter>()
    private val cardsStatsViewModel by injectFromFragment<CardShownTracker>()
    private val accountsUseCase by injectFromFragment<AccountsUseCase>()

    // Each account card takes 86% of the screen width.
    private val cardWidth by lazy {
        // Computed on first use, which must happen after the fragment is attached because it calls
        // requireActivity; e.g. a 1080 px wide display gives (1080 * .86).roundToInt() = 929 px.
        requireActivity()
            .windowManager
            .defaultDisplay
            .run {
                val point = Point()
                getSize(point)

                (point.x * .86).roundToInt()
            }
    }

    /**
     * Three callbacks are passed in: the first handles a card tap, the second raises
     * AddCardClicked, and the third asks accountsUseCase whether bank import is allowed for an
     * account and bank name.
     */
    private val accountsAdapter by lazy {
        CardAdapter(
            cardsRepository,
            walletRepository,
            { view, card ->
                val animation = when (card) {
                    is CommonCard -> ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        Pair(view, ViewCompat.getTransitionName(view)),
                        Pair(
                            view.findViewById<TextView>(R.id.totalAmountView),
                            ViewCompat.getTransitionName(view.findViewById<TextView>(R.id.totalAmountView))
                        )
                    )
                    is AccountCard -> ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        Pair(view, ViewCompat.getTransitionName(view)),
                        Pair(
                            view.findViewById<TextView>(R.id.nameView),
                            ViewCompat.getTransitionName(view.findViewById<TextView>(R.id.nameView))
                        ),
                        Pair(
                            view.findViewById<TextView>(R.id.totalAmountView),
                            ViewCompat.getTransitionName(view.findViewById<TextView>(R.id.totalAmountView))
                        )
                    )
                    else -> ActivityOptionsCompat.makeBasic()
                }

                // The options chosen above go with the click: a CommonCard shares its view and
                // total amount view, an AccountCard also shares its name view, and any other card
                // gets basic options with no shared elements.
                cardsController.dispatch(
                    CardClicked(
                        card,
                        "",
                        transitionsOptions = animation,
                        source = Value.HOME_SCREEN
                    )
                )
            },
            {
                cardsController.dispatch(AddCardClicked)
            },
            { accountId, bankName ->
                accountsUseCase.isBankImportAllowed(accountId, bankName)
            }
        )
    }

    /**
     * Whether the history search frame is faded in, so updateHistorySearchVisibility acts only
     * when the ratio crosses its threshold.
     */
    private var historySearchVisible = false

    /**
     * Shared by setupAccountsRecycler, which attaches it, and findCenteredPosition, which asks it
     * for the snapped view.
     */
    private val snapHelper by lazy { LinearSnapHelper() }

    // Made anew for each view, as it holds that view's actions frame and feed.
    private val accountsScrollListener get() = run {
        // Receives the card width, both frames and two callbacks: one reports the centered
        // position, the other maps a position to its card and dispatches CardSelected for it.
        ActionsScrollListener(
            cardWidth,
            actionsListFrame,
            bottomFeedFrame,
            { findCenteredPosition() },
            {
                accountsAdapter.getItem(it)
                    .also { cardsController.dispatch(CardSelected(it)) }
            }
        )
    }

    /**
     * Looks up the stub in the activity's view hierarchy, not the fragment's, and sets its layout
     * before wrapping it.
     */
    private val promoBannerDelegate by lazy {
        requireActivity()
            .findViewById<ViewStub>(R.id.promoBannerStub)
            .apply { layoutResource = R.layout.item_promo_stub }
            .run { PromoBannerDelegate(this) }
    }

    init {
        // Posting to the main looper defers registering the lifecycle observer until after
        // construction; the block subscribes to card state and adds the subscription to the
        // observer via addTo.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver { val life = this
                    // States with no cards are dropped, so the adapter keeps its previous items.
                    cardsController.state
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.cards.isNotEmpty() }
                        .subscribe({
                            accountsAdapter.setItems(it.cards)

                            // trackCardShown is called for every emitted state that has a selected
                            // card, including repeats of the same card.
                            it.selectedCard?.let(cardsStatsViewModel::trackCardShown)

                            // Scroll only when the selected card is not already the centered one.
                            it.getSelectedCardIndex()
                                .takeUnless { it == findCenteredPosition() }
                                ?.also(accountsRecyclerView::smoothScrollToPosition)
                        }, { error ->
                            if (AppState.instance.isFirstFlag) {
                                // Either way the error ends this subscription, so no later state
                                // reaches the adapter.
                                throw error
                            }
                            Log2.error(error)
                        })
                        .addTo(life)
                }
            )
        }
    }

    // Adapter position of the card the snap helper currently snaps to.
    private fun findCenteredPosition(): Int? =
        snapHelper.findSnapView(accountsRecyclerView.layoutManager)
            ?.let { (accountsRecyclerView.layoutManager as? LinearLayoutManager)?.getPosition(it) }

    /**
     * progress is the collapse ratio from onOffsetChanged, with 0.9 as the single threshold both
     * ways: 0.95 while hidden fades the frame in and refreshes history, and a later 0.5 fades it
     * out, resets the search and drops focus.
     */
    private fun updateHistorySearchVisibility(progress: Float) {
        if (progress >= 0.9f && !historySearchVisible) {
            animateAlpha(historySearchFrame, visible = true)
            historySearchVisible = true

            history.refresh()

        } else if (progress < 0.9f && historySearchVisible) {
            animateAlpha(historySearchFrame, visible = false)
            historySearchVisible = false

            historySearchFrame.resetSearch()
            historySearchFrame.clearFocus()
        }
    }

    /**
     * Reads the synthetic view properties, so it must run after the view exists; onViewCreated
     * calls it.
     */
    private fun initViews() {
        allAccounts.setOnDebouncedClickListener {
            (requireActivity() as MainActivity).floatBarDelegate.openMain()
        }

        setupAccountsRecycler()

        promoBannerDelegate.bindListeners()
        statistics.initialize(true)

        appBarLayout.addOnOffsetChangedListener(this)

        historySearchFrame.findViewById<MaterialCardView>(R.id.closeHistory).apply {
            setOnDebouncedClickListener {
                expandAppBar()
            }
        }
        // Tapping history in the actions frame collapses the bar, the reverse of the close button
        // above.
        actionsListFrame.setDoOnHistoryClick {
            appBarLayout.setExpanded(false)
        }

        // Starting collapsed shows the history search frame once the bar reports its collapsed
        // offset.
        if (arguments?.getBoolean("showHistory") == true) {
            appBarLayout.setExpanded(false)
        }
    }

    private fun setupAccountsRecycler() {
        accountsRecyclerView.adapter = accountsAdapter
        // checkLayoutParams overwrites every item's width with cardWidth before accepting the
        // params, so cards take that width whatever their layout declares.
        accountsRecyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = cardWidth
                return true
            }
        }
        // The accountsScrollListener getter builds a new listener on each read, so this adds one
        // per setup.
        accountsRecyclerView.addOnScrollListener(accountsScrollListener)
        snapHelper.attachToRecyclerView(accountsRecyclerView)
        pagerIndicatorView.attachToRecyclerView(accountsRecyclerView)
    }

    /**
     * fillAfter keeps the end alpha after the animation; the view's layout is unchanged, so a
     * faded-out view keeps its space, and a durationMs of 0 applies the end state at once.
     */
    private fun animateAlpha(view: View, visible: Boolean, durationMs: Long = 200) {
        val fromAlpha = if (visible) 0.0f else 1.0f
        val toAlpha = if (visible) 1.0f else 0.0f

        val animation = AlphaAnimation(fromAlpha, toAlpha).apply {
            duration = durationMs
            fillAfter = true
        }

        view.startAnimation(animation)
    }

    /**
     * Offset from the previous onOffsetChanged call, used to skip repeated offsets and to tell
     * collapsing (growing absolute offset) from expanding.
     */
    private var lastOffset = 0

    /**
     * verticalOffset is 0 when fully expanded and grows more negative as the bar collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Past 100 px of collapse the toolbar shows and a hidden history frame is held at alpha 0;
        // this runs even for a repeated offset.
        if (Math.abs(verticalOffset) > 100) {
            toolbar?.visibility = View.VISIBLE
            if (!historySearchVisible) {
                historySearchFrame?.also {
                    animateAlpha(it, false, durationMs = 0)
                }
            }
        } else {
            toolbar?.visibility = View.GONE
        }

        if (lastOffset == verticalOffset) {
            return
        }

        // e.g. offset -300 with totalScrollRange 600 gives 0.5.
        val ratio = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        updateHistorySearchVisibility(ratio)

        // Snap applies only while collapsing past halfway: lastOffset -300 and offset -400 of 600
        // give ratio 0.67 with a growing offset, so SCROLL_FLAG_SNAP is added, and expanding
        // removes it.
        val animate = ratio > 0.5f && Math.abs(lastOffset) < Math.abs(verticalOffset)

        collapsingToolbarLayout?.also {
            val params = it.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = if (animate) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
            // Reassigning layoutParams makes the view apply the changed flags.
            it.layoutParams = params
        }

        lastOffset = verticalOffset
    }

    override fun onPause() {
        super.onPause()
        // Paired with ScreenCreated in onResume, so ScreenCreated is sent on every resume, not
        // only the first.
        cardsController.dispatch(ScreenPaused)
    }

    override fun onResume() {
        super.onResume()
        // collapseAppBar is handed over so the controller can collapse the bar; it runs on the UI
        // thread whichever thread calls it.
        cardsController.dispatch(
            ScreenCreated(
                requireView(),
                this::collapseAppBar
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun collapseAppBar() {
        requireActivity().runOnUiThread {
            appBarLayout.setExpanded(false, true)
            history.refresh()
        }
    }

    /**
     * Public, and used by the close history button; like collapseAppBar it animates the bar and
     * refreshes history on the UI thread.
     */
    fun expandAppBar() {
        requireActivity().runOnUiThread {
            appBarLayout.setExpanded(true, true)
            history.refresh()
        }
    }

    companion object

}
