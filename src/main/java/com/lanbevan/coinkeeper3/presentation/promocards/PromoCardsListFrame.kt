/*
 * Shows a horizontal, start-snapping carousel of promo, wizard and bank-import cards for one
 * placement, and hides the whole frame when the list is empty. bind stores the placement once, and
 * attaching to a window (or binding while attached) starts watching. The view model's state is
 * combined with the subscription state, the default stub is dropped, promo cards are marked
 * platinum, and the result is diffed into a delegating adapter. Idle scrolls, draws and foreground
 * callbacks drive the show check, which sends ListShown once per visible-and-idle period;
 * detaching clears subscriptions and the reported flag.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCardAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.main.promocards.PromoCardAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.main.promocards.PromoCardsAdapterDelegateBase
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardAdapter
import com.lanbevan.coinkeeper3.presentation.operation.edit.GravitySnapHelper
import com.lanbevan.coinkeeper3.presentation.profile.subscription.ProfileSubscriptionUiModel
import com.lanbevan.coinkeeper3.presentation.profile.subscription.controller.SubscriptionControllerViewModel
import com.lanbevan.coinkeeper3.utils.UserScrollObservableRecycler
import com.lanbevan.coinkeeper3.utils.extensions.setBottomMargin
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.isMainThread
import com.lanbevan.core.view.ViewVisibilityChecker
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.ListenerRegistry
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.model.promocards.StoriesCard
import com.lanbevan.domain.utils.combineLatestArray as justCombineLatest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import logging.ErrorLogger
import java.util.concurrent.TimeUnit

internal class PromoCardsListFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle),
    ShowCheckHost {

    /**
     * Gets one emission from drawListener each time the view tree draws.
     */
    override val showCheckRequests: PublishSubject<Any> = PublishSubject.create()
    /**
     * By default the external signal is showCheckSubject, which fires whenever the recycler's
     * scrolling settles to idle.
     */
    override var externalShowCheckSignal: () -> Observable<Any> = { showCheckSubject }

    /**
     * Read only when the adapter delegate and item decoration are first created, so a later bind
     * with a different value does not change an adapter already built.
     */
    private var compact = false

    private var scrollListener: RecyclerView.OnScrollListener? = null
    override val disposable: CompositeDisposable = CompositeDisposable()

    override val onScreenChecker: ViewVisibilityChecker by lazy {
        ViewVisibilityChecker(this)
    }

    override val drawListener: ViewTreeObserver.OnDrawListener = ViewTreeObserver.OnDrawListener {
        showCheckRequests.onNext(Unit)
    }

    /**
     * Resolved lazily with the current placement as its parameter, so it must not be touched
     * before bind; startWatching runs only once placement is no longer -1.
     */
    private val promoCardsViewModel: PromoCardsViewModel by injectFromView { arrayOf<Any>(placement) }

    /**
     * -1 means unbound; bind accepts only the first placement it is given.
     */
    private var placement: Int = -1

    /**
     * Delay before the first state subscription; 0 subscribes immediately.
     */
    private var delayMillis: Long = 0L
    private var fadeInPending = false
    /**
     * Set once a non-stub model arrives, so a later subscription after reattaching skips the
     * delay.
     */
    private var stateReceived = false

    init {
        LayoutInflater.from(context).inflate(R.layout.promo_cards_list_frame_content, this, true)
    }

    private fun updateUi(model: PromoCardsUiModel) {
        // The fade waits for the first non-empty list, so empty results keep the recycler
        // transparent and the fade still pending.
        if (fadeInPending && model.list.isNotEmpty()) {
            fadeInPending = false
            findViewById<View>(R.id.promoCardsRecycler).animate()
                .alpha(1f)
                .setDuration(250)
                .start()
        }
        visibility = if (model.list.isEmpty()) View.GONE else View.VISIBLE
        val maxText = findViewById<TextView>(R.id.textView)
        // The title text appears only for placement 4, and only when there are cards to show.
        maxText.visibility = if (model.list.isNotEmpty() && placement == 4) {
            View.VISIBLE

        } else {
            View.GONE

        }

        val recycler = findViewById<UserScrollObservableRecycler>(R.id.promoCardsRecycler)
        recycler.visibility = if (model.list.isEmpty()) View.GONE else View.VISIBLE
        if (model.list.isEmpty()) {
            // The adapter is only cleared if it already exists, so an empty list never forces the
            // adapter to be created.
            if (promoCardsAdapter.isInitialized()) {
                promoCardsAdapter.value.items = emptyList()
                promoCardsAdapter.value.notifyDataSetChanged()
            }

        } else {
            // Checking whether the lazy value exists ensures the layout manager and the snap
            // helper are attached only on the first non-empty update.
            if (!promoCardsLayoutManager.isInitialized()) {
                recycler.layoutManager = promoCardsLayoutManager.value
                GravitySnapHelper(Gravity.START).attachToRecyclerView(recycler)
            }

            // The decoration is added together with the adapter, once; adding it on every update
            // would stack extra spacing.
            if (!promoCardsAdapter.isInitialized()) {
                recycler.addItemDecoration(PromoCardItemDecoration(context, compact))
                recycler.adapter = promoCardsAdapter.value
            }

            // Diffs the old items (empty on the first update) against the new list with move
            // detection. The items are assigned before dispatch so the adapter already holds the
            // new list when it is notified.
            val diffResult = DiffUtil.calculateDiff(
                PromoCardsDiffCallback(promoCardsAdapter.value.items.orEmpty(), model.list),
                true
            )
            promoCardsAdapter.value.items = model.list
            diffResult.dispatchUpdatesTo(promoCardsAdapter.value)

            val layoutManager = (recycler.layoutManager as LinearLayoutManager)
            // Every update scrolls back to the first card.
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    private val promoCardsLayoutManager = lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun addScrollListener() {
        // Created once and not removed on detach, so reattaching does not register a second
        // listener.
        if (scrollListener == null) {
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        showCheckSubject.onNext(Unit)
                    }
                }
            }
            val recycler = findViewById<RecyclerView>(R.id.promoCardsRecycler)
            recycler.addOnScrollListener(scrollListener!!)
        }
    }

    private fun subscribeState() {
        // Example: withDelayMillis(500) before the first attach waits 500 ms on the UI scheduler
        // and then switches to state(); once stateReceived is true, a reattach subscribes at once.
        val timer = delayMillis
        // Only the first subscription waits for the configured delay.
        val stateProvider = if (stateReceived || timer == 0L) {
            promoCardsViewModel.state()
        } else {
            Observable.timer(timer, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .flatMap {
                    promoCardsViewModel.state()
                }
        }
        // Emits only after both sources have produced a value; index 0 is the promo state and
        // index 1 is the profile subscription.
        val subscription = justCombineLatest(stateProvider, profileSubscriptionViewModel.state)
            .filter {
                // The default stub never reaches the UI and does not set stateReceived.
                !(it.first() as PromoCardsUiModel).isDefaultStub
            }
            .map {
                val profile = it[1] as ProfileSubscriptionUiModel
                // All the work happens in this map step; the success handler in subscribe is
                // empty.
                stateReceived = true
                val model = it.first() as PromoCardsUiModel
                updateUi(
                    model.copy(
                        list = model.list.map { card ->
                            if (card is PromoCard) {
                                // A card is platinum only for an active PLATINUM license; other
                                // card types pass through unchanged.
                                card.copy(isPlatinum = profile.type == LicenseType.PLATINUM && profile.isActive)
                            } else {
                                card
                            }
                        }
                    )
                )
            }
            .subscribe({ }, { error ->
                if (AppState.instance.isFirstFlag) {
                    // When isFirstFlag is set the error is rethrown; otherwise it is logged, and
                    // either way the stream has ended.
                    throw error
                }
                ErrorLogger.log(error)
            })
        // Cleared on detach; startWatching subscribes again on the next attach.
        subscription.addTo(disposable)
    }

    /**
     * Used by onShowCheck and handed to both promo delegates, so a show counts only while the
     * carousel is not scrolling.
     */
    override var parentIdleCheck: () -> Boolean = {
        findViewById<UserScrollObservableRecycler>(R.id.promoCardsRecycler).scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    /**
     * The compact flag chooses between two delegates that receive the same open, shown and
     * show-check callbacks.
     */
    private val promoCardsAdapterDelegate: PromoCardsAdapterDelegateBase by lazy {
        if (compact) PromoCardAdapterDelegate(
            { url, item, position ->
                promoCardsViewModel.openPromoCard(url, item, position)
            },
            { item, position ->
                promoCardsViewModel.sendEvent(PromoCardShown(item, position))
            },
            parentIdleCheck = parentIdleCheck,
            externalShowCheckSignal = { showCheckSubject },
            carouselShowReported = { showReported },
        )
        else PromoCardsDelegate(
            { url, item, position ->
                promoCardsViewModel.openPromoCard(url, item, position)
            },
            { item, position ->
                promoCardsViewModel.sendEvent(PromoCardShown(item, position))
            },
            parentIdleCheck = parentIdleCheck,
            externalShowCheckSignal = { showCheckSubject },
            carouselShowReported = { showReported },
        )
    }
    private val wizardCardsAdapterDelegate by lazy {
        WizardCardAdapter(
            { card -> promoCardsViewModel.sendEvent(WizardCardClick(card)) },
            { card -> promoCardsViewModel.sendEvent(WizardCardClose(card.type)) },
        )
    }
    private val bankImportCardsAdapterDelegate by lazy {
        BankImportCardAdapterDelegate { model ->
            promoCardsViewModel.sendEvent(
                BankWidgetEvent(model.bankId)
            )
        }
    }
    /**
     * One adapter of StoriesCard items, with each card handled by whichever of the three delegates
     * matches it.
     */
    private val promoCardsAdapter = lazy { DelegatingListAdapter<StoriesCard>(wizardCardsAdapterDelegate, promoCardsAdapterDelegate, bankImportCardsAdapterDelegate) }

    private val foregroundTracker: ListenerRegistry by injectFromView()
    private val profileSubscriptionViewModel: SubscriptionControllerViewModel by injectFromView()
    private val schedulerProvider: FlowSet by injectFromView()

    /**
     * Returning to the foreground resets the flag, so the list can be reported as shown again.
     */
    private val foregroundTrackerListener: () -> Unit = {
        showReported = false
        onShowCheck()
    }

    /**
     * Example: the frame is visible enough and idle with showReported false, so the listener fires
     * and the flag turns true. Later checks do nothing until the frame is no longer visible
     * enough, which resets the flag.
     */
    override fun onShowCheck() {
        val listener = showListener
        if (listener != null) {
            val isVisible = onScreenChecker.isVisibleEnough
            if (isVisible && parentIdleCheck() && !showReported) {
                showListener?.invoke()
                showReported = true
            } else if (!isVisible && showReported) {
                showReported = false
            }
        }
    }

    /**
     * The default listener sends ListShown tagged with this frame's placement.
     */
    override var showListener: (() -> Unit)? = { promoCardsViewModel.sendEvent(ListShown(placement)) }
    override var showReported = false
    private val showCheckSubject: PublishSubject<Any> = PublishSubject.create()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An unbound frame waits for bind to start watching.
        if (placement != -1) {
            startWatching()
            val maxText = findViewById<TextView>(R.id.textView)
            maxText.visibility = if (placement == 4) {
                View.VISIBLE

            } else {
                View.GONE

            }

        }
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose keeps the CompositeDisposable usable when the frame is
        // attached again.
        disposable.clear()
        showReported = false
        detachShowCheck()
        foregroundTracker.removeListener(foregroundTrackerListener)
        super.onDetachedFromWindow()
    }

    fun bind(placement: Int, compact: Boolean = false) {
        // compact is overwritten on every call, even when the placement is already set.
        this.compact = compact
        // The main-thread check is only enforced when isFirstFlag is set.
        if (AppState.instance.isFirstFlag && !isMainThread()) {
            throw IllegalStateException("Should be called from main thread")
        }
        if (this.placement == -1) {
            this.placement = placement
            // If the frame is not attached yet, onAttachedToWindow starts watching instead.
            if (isAttachedToWindow) startWatching()
        }
    }

    // Wires the state, scrolling, show check and foreground listener; onDetachedFromWindow undoes all but
    // the scroll listener, which is added once.
    private fun startWatching() {
        subscribeState()
        addScrollListener()
        attachShowCheck { true }
        foregroundTracker.addListener(foregroundTrackerListener)
    }

    /**
     * Hides the recycler until updateUi fades it in; call this before the first non-empty state
     * arrives. It returns the frame for chaining.
     */
    fun prepareFadeIn(): PromoCardsListFrame {
        fadeInPending = true
        findViewById<View>(R.id.promoCardsRecycler).alpha = 0f
        return this
    }

    /**
     * Only affects the first subscription, so it must be set before the frame starts watching.
     */
    fun withDelayMillis(millis: Long): PromoCardsListFrame {
        delayMillis = millis
        return this
    }

    fun applyTitleMargin(): PromoCardsListFrame {
        val maxText = findViewById<TextView>(R.id.textView)
        // Adds the title's bottom margin from resources and returns the frame for chaining.
        maxText.setBottomMargin(resources.getDimensionPixelSize(R.dimen.new_main_stories_title_bottom_margin))
        return this
    }

    companion object
}
