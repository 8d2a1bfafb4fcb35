/*
 * Shows a tariff pitch screen as one vertical list: a looping carousel of top features, up to
 * three tariff buttons, a looping ratings carousel, a highlighted header, comparison rows and a
 * trailing spacer, with a separate main button frame outside the list. The fragment reads its
 * screen source, tariff place index and promo code from its arguments and builds its view model
 * from them through Koin. Every state the view model emits redraws the main button and rebuilds
 * the whole list. User taps and visibility milestones go back to the view model as PitchEvent
 * values through sendEvent. Each row type has its own delegate, created once per fragment instance
 * and shared by every view holder it makes.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.AutoScroller
import app.ui.carousel.FlingVelocityScaler
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.pitch.PitchListener
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.OnboardingPitchUiModel
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.OnboardingPitchViewModel
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.PitchEvent
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.RatingItem
import com.lanbevan.coinkeeper3.utils.extensions.requireLayoutHeight
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.recycler.common.ItemViewHolder
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.core.recycler.common.ScrollingPagerIndicatorHelper
import com.lanbevan.core.recycler.looping_recycler.LoopingLayoutManager
import com.lanbevan.core.utils.FragmentArgumentDelegate
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.addAttachStateListener
import com.lanbevan.core.utils.dpToPxFloat
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.getScreenWidth
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextFromUiText
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.setVisibleOrInvisibleFaded
import com.lanbevan.core.view.SpanHighlighter
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.utils.StringResource
import io.reactivex.rxkotlin.addTo
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_platinum_pitch_buy.mainButtonFrame
import kotlinx.android.synthetic.main.fragment_platinum_pitch_buy.mainButtonText1
import kotlinx.android.synthetic.main.fragment_platinum_pitch_buy.mainButtonText2
import kotlinx.android.synthetic.main.fragment_platinum_pitch_buy.rootRecycler
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_bottom_header.view.premiumUsersTextView
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_buttons.view.button1
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_buttons.view.button2
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_buttons.view.button3
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_buttons.view.initProgress
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_comparison.view.commonTariffTextView
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_comparison.view.comparisonTextView
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_comparison.view.iconCommon
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_comparison.view.iconPremium
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_ratings.view.ratingsRecycler
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_ratings.view.ratingsRecyclerIndicator
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_ratings.view.smsMessage
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_top_features.view.recyclerHorizontal
import kotlinx.android.synthetic.main.new_onboarding_pitch_item_top_features.view.recyclerHorizontalIndicator
import app.resources3.Log2
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import snap.ItemSnapper
import java.util.concurrent.TimeUnit

/**
 * Must be created through newInstance, because the view model reads all three arguments with
 * non-null assertions the first time it is used.
 */
class OnboardingPitchFragment : BaseFragment(R.layout.fragment_platinum_pitch_buy) {

    companion object {
        /**
         * Each assignment goes through the argument delegates below, whose put lambdas write the
         * value under the name the delegate passes in.
         */
        fun newInstance(fromScreen: String, tariffPlaceId: Int, promoCode: String): OnboardingPitchFragment {
            return OnboardingPitchFragment().apply {
                this.fromScreen = fromScreen
                this.tariffPlaceId = tariffPlaceId
                this.promoCode = promoCode
            }
        }
    }

    private var fromScreen: String? by FragmentArgumentDelegate(
        { name -> getString(name) },
        { name, value -> putString(name, value as String) },
    )
    /**
     * Used as an index into TariffPlace.values(), so it must lie between 0 and the number of
     * places minus one; for example 1 picks the second declared place.
     */
    private var tariffPlaceId: Int? by FragmentArgumentDelegate(
        { name -> getInt(name) },
        { name, value -> putInt(name, value as Int) },
    )
    private var promoCode: String? by FragmentArgumentDelegate(
        { name -> getString(name) },
        { name, value -> putString(name, value as String) },
    )

    /**
     * Created on first access; the Koin parameters are the fragment itself, the TariffPlace at
     * index tariffPlaceId, and the two strings, each forced non-null with !!, so reaching
     * viewModel before the arguments are filled throws.
     */
    private val viewModel: OnboardingPitchViewModel by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin().get<OnboardingPitchViewModel> {
                parametersOf(this, TariffPlace.values()[tariffPlaceId!!], fromScreen!!, promoCode!!)
            }
        }
    }

    /**
     * Each delegate is tied to one PitchItem subclass; all seven are built once while the fragment
     * is constructed, so their fields, such as the inner adapters and the one-shot flags, live as
     * long as this fragment instance.
     */
    private val adapter = DelegatingListAdapter<PitchItem>(
        topFeaturesDelegate(),
        createTariffButtonsDelegate(),
        ratingsDelegate(),
        bottomHeaderDelegate(),
        comparisonHeaderDelegate(),
        comparisonDelegate(),
        spacerDelegate(),
    )

    init {
        // Posting defers the observer registration to a later main-thread message, so when the
        // fragment is built on the main thread, newInstance's apply block has already stored the
        // arguments before anything reaches viewModel.
        Handler(Looper.getMainLooper()).post {
            // Every emitted state is passed to updateViews; the subscription is added to the
            // composite disposable the lifecycle observer hands in.
            lifecycle.addObserver(RxLifecycleObserver { compositeDisposable ->
                viewModel.state()
                    .subscribe({ updateViews(it) }, {
                        // An error is rethrown while AppState.instance.isFirstFlag is set and only
                        // logged otherwise; in both cases the Rx stream has ended and no further
                        // states arrive.
                        if (AppState.instance.isFirstFlag) {
                            throw it
                        }
                        Log2.error(it)
                    })
                    .addTo(compositeDisposable)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends ScreenShown whenever the view hierarchy is destroyed, which happens on back-stack
        // replacement as well as on final removal.
        viewModel.sendEvent(PitchEvent.ScreenShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootRecycler.apply {
            // This only tells the RecyclerView that adapter changes do not alter the list's own
            // size; rows may still differ in height.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OnboardingPitchFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@OnboardingPitchFragment.adapter
        }
        // The view model decides what a main button tap does; the fragment only forwards
        // MainButtonClicked.
        mainButtonFrame.setOnDebouncedClickListener {
            viewModel.sendEvent(PitchEvent.MainButtonClicked)
        }
        (context as? PitchListener)?.let {
            it.dismiss()
            rootRecycler.apply {
                setPadding(
                    paddingLeft,
                    36.dpToPxInt(),
                    paddingRight,
                    paddingBottom,
                )
            }
        }
    }

    /**
     * Initial position of the top-features carousel: 2 when fromScreen matches the promo card
     * source, 0 for any other value, null included.
     */
    private fun computeScrollPosition(): Int = if (fromScreen == PitchFromScreen.PROMOCARD.value) 2 else 0

    private fun updateViews(state: OnboardingPitchUiModel) {
        // The main button frame's visibility follows whether its title differs from
        // StringResource.Empty2.
        mainButtonFrame.setVisibleOrInvisibleFaded(state.mainButton.title != StringResource.Empty2)
        mainButtonText1.setTextFromUiText(state.mainButton.title)
        mainButtonText2.setTextFromUiText(state.mainButton.subTitle)
        // Rebuilds every row in a fixed order on each state; with three comparison entries the
        // list holds eight rows: features, buttons, ratings, bottom header, comparison header,
        // three comparison rows and the spacer. PitchItemDiffCallback receives the old and new
        // lists for the diff.
        adapter.updateItems(mutableListOf<PitchItem>().apply {
            add(PitchItem.TopFeatures(state.topFeatures))
            add(PitchItem.Buttons(state.buttons))
            add(PitchItem.Ratings(state.ratingItems, state.isSmsFlow))
            // The pair's first value is the header title resource and its second the resource of
            // the part to highlight, which is how the bottom header delegate reads them.
            add(PitchItem.BottomHeader(state.bottomHeader.first, state.bottomHeader.second))
            add(PitchItem.ComparisonHeader(state.comparisonHeader))
            addAll(state.comparisonItems.map { PitchItem.Comparison(it) })
            // Renders through the spacer delegate as a 20 dp row after the comparison rows.
            add(PitchItem.Empty2)
        }, false, diffUtilsCallbackProducer = { oldItems, newItems -> PitchItemDiffCallback(oldItems, newItems) })
    }

    private fun topFeaturesDelegate(): LayoutItemDelegate<PitchItem.TopFeatures, PitchItem> {
        return object : LayoutItemDelegate<PitchItem.TopFeatures, PitchItem>(
            R.layout.new_onboarding_pitch_item_top_features,
            PitchItem.TopFeatures::class.java
        ) {

            /**
             * One adapter per delegate, shared by every holder this delegate creates; binding
             * replaces its items.
             */
            private val featuresAdapter = DelegatingListAdapter(BigFeatureDelegate())

            /**
             * All carousel wiring happens once per holder here, not on bind, so a rebound holder
             * keeps its layout manager, indicator, snapper and auto-scroller.
             */
            override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
                return super.onCreateViewHolder(parent).apply {
                    itemView.recyclerHorizontal.apply {
                        // Scales the carousel's maximum fling velocity by a factor of 0.2.
                        FlingVelocityScaler.scaleMaxFlingVelocity(
                            recycler = this,
                            factor = 0.2f
                        )
                        setHasFixedSize(true)
                        // The indicator below is switched to looped mode to pair with this looping
                        // layout manager.
                        layoutManager = LoopingLayoutManager(
                            context = requireContext(),
                            orientation = RecyclerView.HORIZONTAL,
                            reverseLayout = false
                        )
                        adapter = featuresAdapter
                    }
                    itemView.recyclerHorizontalIndicator.apply {
                        setLooped(true)
                        attachToPager(
                            itemView.recyclerHorizontal,
                            ScrollingPagerIndicatorHelper()
                        )
                        // Created inside the indicator's apply block but attached to
                        // recyclerHorizontal, not to the indicator.
                        ItemSnapper().apply {
                            attachToRecyclerView(itemView.recyclerHorizontal)
                        }
                    }
                    // The interval is 2 seconds, converted to 2000 ms; the created instance is not
                    // kept in a field.
                    AutoScroller(
                        recycler = itemView.recyclerHorizontal,
                        intervalMillis = TimeUnit.SECONDS.toMillis(2)
                    )
                    // Runs once per holder at creation, not on rebind.
                    itemView.recyclerHorizontal.scrollToPosition(computeScrollPosition())
                }
            }

            override fun bindViewHolder(item: PitchItem.TopFeatures, viewHolder: ItemViewHolder) {
                featuresAdapter.setItems(item.features)
            }
        }
    }

    private fun createTariffButtonsDelegate(): LayoutItemDelegate<PitchItem.Buttons, PitchItem> {
        return object : LayoutItemDelegate<PitchItem.Buttons, PitchItem>(
            R.layout.new_onboarding_pitch_item_buttons,
            PitchItem.Buttons::class.java
        ) {

            override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
                return super.onCreateViewHolder(parent).apply {
                    // Holds the button last selected by the user in this holder; it starts null,
                    // so the first selection has no previous button to clear.
                    var selectedButton: NewOnboardingPitchButton? = null
                    listOf(
                        itemView.button1,
                        itemView.button2,
                        itemView.button3,
                    ).forEachIndexed { index, newOnboardingPitchButton ->
                        newOnboardingPitchButton.clickHandler = { handleSelected ->
                            var result = false
                            if (handleSelected) {
                                // The handler's flag picks the branch: true deselects the stored
                                // button, stores the tapped one, reports TariffSelectedByUser with
                                // its position 0, 1 or 2 and returns true; false only reports
                                // SelectedTariffClicked and returns false.
                                selectedButton?.selectedState = false
                                selectedButton = newOnboardingPitchButton
                                viewModel.sendEvent(PitchEvent.TariffSelectedByUser(index))
                                result = true
                            } else {
                                viewModel.sendEvent(PitchEvent.SelectedTariffClicked(index))
                            }
                            result
                        }
                    }
                }
            }

            override fun bindViewHolder(item: PitchItem.Buttons, viewHolder: ItemViewHolder) {
                viewHolder.itemView.run {
                    initProgress.setVisibleOrGone(item.buttons.progressVisible)
                    // Each button is shown and receives its data only when the matching model slot
                    // is non-null, otherwise it is gone; for example, with thirdButton null only
                    // button1 and button2 appear.
                    button1.apply {
                        item.buttons.primaryButton?.let {
                            setVisibleOrGone(true)
                            setData(it)
                        } ?: run {
                            setVisibleOrGone(false)
                        }
                    }
                    button2.apply {
                        item.buttons.secondaryButton?.let {
                            setVisibleOrGone(true)
                            setData(it)
                        } ?: run {
                            setVisibleOrGone(false)
                        }
                    }
                    button3.apply {
                        item.buttons.thirdButton?.let {
                            setVisibleOrGone(true)
                            setData(it)
                        } ?: run {
                            setVisibleOrGone(false)
                        }
                    }
                    // Selection is taken from the model on every bind: with selectedButtonIndex 1
                    // only button2 is selected, and an index outside 0..2 leaves all three
                    // unselected.
                    listOf(
                        button1,
                        button2,
                        button3,
                    ).forEachIndexed { index, newOnboardingPitchButton ->
                        newOnboardingPitchButton.selectedState = index == item.buttons.selectedButtonIndex
                    }
                }
            }

        }
    }

    private inner class RatingsDelegate(layout: Int) : LayoutItemDelegate<PitchItem.Ratings, PitchItem>(
        layoutRes = layout,
        itemClass = PitchItem.Ratings::class.java
    ) {

        private val adapter = DelegatingListAdapter<RatingItem>(NewRatingsDelegate())
        /**
         * Shared by every holder of this delegate, and the delegate is built once per fragment, so
         * RatingsVisible is sent at most once per fragment instance.
         */
        private var ratingsScrolled = false

        override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
            return super.onCreateViewHolder(parent).apply {
                itemView.ratingsRecycler.apply {
                    FlingVelocityScaler.scaleMaxFlingVelocity(
                        recycler = this,
                        factor = 0.2f
                    )
                    setHasFixedSize(true)
                    layoutManager = LoopingLayoutManager(
                        context = requireContext(),
                        orientation = RecyclerView.HORIZONTAL,
                        reverseLayout = false
                    )
                    adapter = this@RatingsDelegate.adapter
                }
                itemView.ratingsRecyclerIndicator.apply {
                    setLooped(true)
                    attachToPager(
                        itemView.ratingsRecycler,
                        ScrollingPagerIndicatorHelper()
                    )
                    ItemSnapper().apply {
                        attachToRecyclerView(itemView.ratingsRecycler)
                    }
                }
                // The auto-scroll factor is the ratio of item width to screen width; for example,
                // if calculateItemWidth gave 900 px on a 1080 px screen, scrollFactor would be
                // about 0.83.
                val screenWidth = requireContext().getScreenWidth()
                val width = NewRatingsDelegate.calculateItemWidth(screenWidth)
                val scrollPerMs = width.toFloat() / screenWidth
                AutoScroller(
                    recycler = itemView.ratingsRecycler,
                    intervalMillis = TimeUnit.SECONDS.toMillis(2),
                    scrollFactor = scrollPerMs,
                )
                // Registers a listener on the enclosing list so the ratings row can report when it
                // scrolls into view.
                attachScrollListener(this)
            }
        }

        override fun bindViewHolder(item: PitchItem.Ratings, viewHolder: ItemViewHolder) {
            adapter.setItems(item.ratings)
            // Posted to run on a later main-thread message, after the items set above have been
            // handed to the recycler; each bind posts another centering scroll.
            viewHolder.itemView.ratingsRecycler.post {
                centerRatings(this@OnboardingPitchFragment, viewHolder)
            }
            viewHolder.itemView.smsMessage.isVisible = item.isSmsFlow
        }

        // Listens to scrolling of the enclosing list while the item is attached to it.
        private fun attachScrollListener(holder: ItemViewHolder) {
            // Refs let the attach and detach callbacks share the list found on attach and the
            // listener added to it.
            val recyclerViewRef = Ref.ObjectRef<RecyclerView>()
            val scrollListenerRef = Ref.ObjectRef<RecyclerView.OnScrollListener?>()
            holder.itemView.addAttachStateListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    fun findRecyclerView(currentView: View?): RecyclerView? {
                        var current: View? = currentView
                        while (current != null) {
                            if (current is RecyclerView) {
                                return current
                            }
                            current = current.parent as? View
                        }
                        return null
                    }

                    // Starts at the item's parent and walks up to the first RecyclerView ancestor,
                    // which is the enclosing list, not ratingsRecycler inside the item; with no
                    // such ancestor nothing is registered.
                    val recyclerView = findRecyclerView(holder.itemView.parent as? View)
                    if (recyclerView != null) {
                        recyclerViewRef.element = recyclerView
                        // A fresh listener is added on each attach and stored so the following
                        // detach can remove exactly that instance.
                        val scrollListener = RatingsScrollListener(recyclerViewRef, holder)
                        recyclerView.addOnScrollListener(scrollListener)
                        scrollListenerRef.element = scrollListener
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    val recyclerView = recyclerViewRef.element
                        ?: return

                    // Removes the listener from the list found at attach time and clears that ref;
                    // a detach after an attach that found no list returns early.
                    scrollListenerRef.element
                        ?.let { recyclerView.removeOnScrollListener(it) }

                    recyclerViewRef.element = null
                }
            })
        }

        private fun centerRatings(fragment: OnboardingPitchFragment, holder: ItemViewHolder) {
            // Does nothing once the fragment has no context. The offset is half the space the item
            // leaves on screen, negated: a 1080 px screen and a 900 px item give -(180)/2 = -90,
            // shifting the content 90 px right so the card sits centred.
            fragment.context?.let { context ->
                val scrollX = -(context.getScreenWidth() - NewRatingsDelegate.calculateItemWidth(
                    width = context.getScreenWidth()
                )) / 2
                holder.itemView.ratingsRecycler.scrollBy(scrollX, 0)
            }
        }

        private inner class RatingsScrollListener(
            private val recyclerViewRef: Ref.ObjectRef<RecyclerView>,
            private val holder: ItemViewHolder
        ) : RecyclerView.OnScrollListener() {

            // Reports once when at least half of the ratings carousel is inside the list.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (ratingsScrolled) return
                // Distance from the item's bottom to the list's bottom edge, negative while the
                // item hangs below; an unknown list counts as height 0. The event fires once less
                // than half the carousel's height is below the edge: list 2000 px, carousel 400 px
                // and item bottom 2150 px give -150 > -200.
                val topToScrollPercent = (recyclerViewRef.element?.measuredHeight ?: 0) - holder.itemView.bottom
                if (topToScrollPercent > -holder.itemView.ratingsRecycler.measuredHeight / 2) {
                    viewModel.sendEvent(PitchEvent.RatingsVisible)
                    ratingsScrolled = true
                }
            }

        }

    }

    private fun ratingsDelegate() = RatingsDelegate(R.layout.new_onboarding_pitch_item_ratings)

    /**
     * Nested rather than inner: it uses no fragment state and only forces the row height to 20 dp
     * at creation.
     */
    private class SpacerDelegate(layout: Int) : LayoutItemDelegate<PitchItem.Empty2, PitchItem>(
        layoutRes = layout,
        itemClass = PitchItem.Empty2::class.java
    ) {

        override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
            return super.onCreateViewHolder(parent).apply {
                itemView.requireLayoutHeight(20.dpToPxInt())
            }
        }

    }

    private fun spacerDelegate() = SpacerDelegate(R.layout.item_space)

    private class ComparisonHeaderDelegate(layout: Int) : LayoutItemDelegate<PitchItem.ComparisonHeader, PitchItem>(
        layoutRes = layout,
        itemClass = PitchItem.ComparisonHeader::class.java
    ) {

        override fun bindViewHolder(item: PitchItem.ComparisonHeader, viewHolder: ItemViewHolder) {
            super.bindViewHolder(item, viewHolder)
            // Only commonTariffTextView is filled, from firstTitle, after super's binding has run.
            viewHolder.itemView.commonTariffTextView.setText(item.firstTitle)
        }

    }

    private fun comparisonHeaderDelegate() = ComparisonHeaderDelegate(R.layout.new_onboarding_pitch_item_comp_header)

    private fun bottomHeaderDelegate(): LayoutItemDelegate<PitchItem.BottomHeader, PitchItem> {
        return object : LayoutItemDelegate<PitchItem.BottomHeader, PitchItem>(
            R.layout.new_onboarding_pitch_item_bottom_header,
            PitchItem.BottomHeader::class.java
        ) {

            override fun bindViewHolder(item: PitchItem.BottomHeader, viewHolder: ItemViewHolder) {
                super.bindViewHolder(item, viewHolder)
                viewHolder.itemView.premiumUsersTextView.let { textView ->
                    textView.applyHeaderHighlight(item)
                }
            }

            private fun TextView.applyHeaderHighlight(item: PitchItem.BottomHeader) {
                // Any failure inside, such as a resource lookup throwing, is logged and leaves the
                // text as it was, since text is assigned only at the end.
                runCatching {
                    val headerTitle = requireContext().getString(item.headerTitle)
                    val highlightText = requireContext().getString(item.headerHighlight)
                    // No match returns from applyHeaderHighlight with the text untouched; for
                    // example, title "Join 1M users" with highlight "1M" gives start 5 and end 7.
                    val start = headerTitle.indexOf(highlightText).takeIf { it >= 0 } ?: return
                    val end = (start + highlightText.length).coerceAtMost(headerTitle.length)
                    val spannableString = SpannableString(headerTitle).apply {
                        val padding = 3.dpToPxFloat()
                        // Only the first occurrence is highlighted, with a 3 dp value in two of
                        // the padding slots and 0 in the others; INCLUSIVE_EXCLUSIVE extends the
                        // span over text inserted at its start but not at its end.
                        setSpan(
                            SpanHighlighter(
                                getColor(R.color.orange_highlight),
                                padding,
                                0f,
                                padding,
                                0f
                            ),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    text = spannableString
                }.onFailure { Log2.error(it) }
            }

        }
    }

    private fun comparisonDelegate(): LayoutItemDelegate<PitchItem.Comparison, PitchItem> {
        return object : LayoutItemDelegate<PitchItem.Comparison, PitchItem>(
            R.layout.new_onboarding_pitch_item_comparison,
            PitchItem.Comparison::class.java
        ) {

            /**
             * One flag for all comparison rows of this delegate, so ComparisonVisible is sent at
             * most once per fragment, for whichever row fits first.
             */
            private var wasShown = false

            override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
                return super.onCreateViewHolder(parent).apply {
                    bindPreDraw(this)
                }
            }

            // Reports once when the item's bottom edge fits into its parent.
            private fun bindPreDraw(holder: ItemViewHolder) {
                val viewTreeObserverRef = Ref.ObjectRef<ViewTreeObserver>()
                // Returns true every time so no draw is cancelled; the check repeats on each
                // pre-draw pass until the flag is set, after which the listener does nothing but
                // stays registered while attached.
                val preDrawListener = ViewTreeObserver.OnPreDrawListener {
                    if (!wasShown) {
                        val parentMeasuredHeight = (holder.itemView.parent as? View)?.measuredHeight ?: 0
                        // Fitting means the bottom edge is at or above the parent's measured
                        // height; a missing parent counts as height 0.
                        if (holder.itemView.bottom <= parentMeasuredHeight) {
                            viewModel.sendEvent(PitchEvent.ComparisonVisible)
                            wasShown = true
                        }
                    }
                    true
                }
                holder.itemView.addAttachStateListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The observer obtained on attach is kept so detach removes the listener
                        // from the same observer it was added to.
                        holder.itemView.viewTreeObserver.apply {
                            addOnPreDrawListener(preDrawListener)
                            viewTreeObserverRef.element = this
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        viewTreeObserverRef.element?.removeOnPreDrawListener(preDrawListener)
                    }
                })
            }

            override fun bindViewHolder(item: PitchItem.Comparison, viewHolder: ItemViewHolder) {
                viewHolder.itemView.let {
                    it.comparisonTextView.setText(item.data.textResId)
                    // Both branches are needed because holders are recycled: a filled row gets the
                    // empty_state color, and an unfilled one has any earlier background removed.
                    if (item.data.shouldFill) {
                        viewHolder.itemView.setBackgroundColor(requireContext().getColorCompat(R.color.empty_state))
                    } else {
                        viewHolder.itemView.background = null
                    }
                    // A null common icon clears the image, so a recycled holder does not keep the
                    // previous row's icon.
                    item.data.commonIconResId.let { commonIcon ->
                        if (commonIcon == null) {
                            it.iconCommon.setImageDrawable(null)
                        } else {
                            it.iconCommon.setImageResource(commonIcon)
                        }
                    }
                    // The premium icon is set on every bind, so each comparison entry supplies
                    // one.
                    it.iconPremium.setImageResource(item.data.platinumIconResId)
                    it.commonTariffTextView.apply {
                        // Hidden as gone when there is no common text, shown with it otherwise;
                        // both cases are set on every bind for the same recycling reason.
                        if (item.data.commonTextResId == null) {
                            setVisibleOrGone(false)
                        } else {
                            setVisibleOrGone(true)
                            setText(item.data.commonTextResId)
                        }
                    }
                }
            }

        }
    }

}
