/*
 * Shows account cards as a vertical, drag-sortable list and plays a postponed shared-element enter
 * transition once the first list is on screen. The injected VerticalCardsController emits ui
 * models, and updateViews pushes their cards into cardsStream. That pipeline wraps the cards as
 * CardItems plus a trailing EmptyItem, diffs them off the main thread and applies them to
 * CardsAdapter. Taps, drag releases and the empty row flow back to the controller as CardSelected,
 * CardsReordered or VerticalCardsEmptyAction. Scroll fields written by updateViews and by the
 * click handler are read when a list is applied, so the selected card is scrolled into view and
 * the postponed transition resumes after the first list lands.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards

import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.Explode
import android.transition.TransitionSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatorInflaterCompat
import cardlist.CardItem
import cardlist.CardsAdapter
import cardlist.EmptyItem
import cardlist.ListItem
import com.lanbevan.coinkeeper3.presentation.verticalcards.controller.VerticalCardsController
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.DragCallbacks
import com.lanbevan.core.recycler.common.ListDiffCallback
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.IntentExtraDelegate
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.dpToPxInt
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_vertical_cards.*
import app.model.AccountCard
import app.model.IdentifiedItem
import app.money.MoneyFormatter
import app.resources3.EmptyOption
import app.resources3.Options
import resources.R
import card.theme.CardColorStyler
import app.ui.transition.SharedElementTextCallback
import transition.TextTransition
import java.util.Collections

class VerticalCardsActivity : BaseActivity() {
    private val actionButtonText by IntentExtraDelegate<String?> { name -> getString(name) }
    private var scrollPosition = -1
    /**
     * Armed when the controller reports idle. The next non-empty list that is applied clears it
     * and scrolls to scrollPosition.
     */
    private var scrollPending = false
    private var selectedCard: IdentifiedItem? = null
    /**
     * Carries each card list from updateViews into the pipeline subscribed in init. A
     * PublishSubject keeps nothing, so a list emitted before that subscription exists is never
     * replayed.
     */
    private val cardsStream = PublishSubject.create<List<IdentifiedItem>>()
    /**
     * Resolved lazily from Koin on first use, with this activity as the only parameter. The two
     * properties below are resolved the same way.
     */
    private val viewModel: VerticalCardsController by InjectorHolder.injector.let { injector ->
        lazy<VerticalCardsController> {
            injector.application.getKoin().get(VerticalCardsController::class, null) {
                org.koin.core.parameter.parametersOf(this, *emptyArray<Any>())
            }
        }
    }
    private val cardsRepository: MoneyFormatter by InjectorHolder.injector.let { injector ->
        lazy<MoneyFormatter> {
            injector.application.getKoin().get(MoneyFormatter::class, null) {
                org.koin.core.parameter.parametersOf(this, *emptyArray<Any>())
            }
        }
    }
    private val dataSource: CardColorStyler by InjectorHolder.injector.let { injector ->
        lazy<CardColorStyler> {
            injector.application.getKoin().get(CardColorStyler::class, null) {
                org.koin.core.parameter.parametersOf(this, *emptyArray<Any>())
            }
        }
    }

    /**
     * The click handler records the tapped card and its position before dispatching CardSelected.
     * It hands the tapped view holder to the shared element callback only when actionButtonText is
     * present.
     */
    private val adapter: CardsAdapter by lazy {
        CardsAdapter(dataSource, cardsRepository) { card, position ->
            selectedCard = card
            scrollPosition = position
            if (actionButtonText != null) {
                val holder = recyclerView.findViewHolderForAdapterPosition(position)!!
                enterSharedElementCallback.setSharedViewHolder(holder)
            }
            viewModel.dispatch(CardSelected(card))
        }
    }

    /**
     * Shared element callback for the transition of the action button.
     */
    private val enterSharedElementCallback: SharedElementTextCallback by lazy {
        // A null action text becomes an empty string here.
        SharedElementTextCallback(this, actionButtonText.orEmpty())
    }

    init {
        /**
         * Starts listening to lifecycle events.
         */
        Handler(Looper.getMainLooper()).post {
            // Registration is posted to the main looper, so it happens later than construction.
            // The stream touches recyclerView and adapter, which exist only once onCreate has set
            // the content view.
            lifecycle.addObserver(
                RxLifecycleObserver { val life = this
                    (
                        cardsStream
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .switchMap { newCards: List<IdentifiedItem> ->
                                val cardList: List<ListItem> = if (newCards.isEmpty()) {
                                    // With no cards the list is empty, without the trailing
                                    // EmptyItem.
                                    emptyList()
                                } else {
                                    // Cards keep the controller's order, so a card's index in
                                    // model.cards equals its adapter position. For example, cards
                                    // [A,B] give [CardItem(A), CardItem(B), EmptyItem], which is
                                    // three rows.
                                    newCards.map {
                                        CardItem(it)
                                    } + EmptyItem
                                }

                                // The first load skips the diff and refreshes the whole list
                                val isFirstLoad = adapter.itemCount == 0
                                // The first-load flag and a copy of the items are taken on the
                                // main thread before the callable runs on the computation
                                // scheduler. The diff therefore compares against a fixed snapshot
                                // even if adapter.items is later changed in place, for example by
                                // a drag swap.
                                val oldItems = adapter.items.toList()

                                // switchMap disposes this inner work if a newer list arrives
                                // first, so only the latest list's result reaches doOnNext.
                                io.reactivex.Observable.fromCallable {
                                    when (isFirstLoad) {
                                        true -> {
                                            // The first load carries no diff, only the new items.
                                            EmptyOption.INSTANCE to cardList
                                        }

                                        else -> {
                                            val oldList = oldItems
                                            // Move detection is off (false), so reordered rows are
                                            // reported as removals and insertions rather than
                                            // moves.
                                            val result: DiffUtil.DiffResult =
                                                DiffUtil.calculateDiff(
                                                    DiffCallback(oldList, cardList),
                                                    false
                                                )
                                            Options.fromNullable(result) to cardList
                                        }
                                    }
                                }
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .doOnNext { (diffResult, animItems) ->
                                        adapter.items = animItems
                                        // This reuses the flag captured before the callable, so it
                                        // matches the branch that built the pair: the diff is
                                        // present only when isFirstLoad is false.
                                        when (isFirstLoad) {
                                            true -> {
                                                // We can notify the adapter here directly
                                                adapter.notifyDataSetChanged()
                                            }

                                            else -> (diffResult.getOrNull() as DiffUtil.DiffResult).dispatchUpdatesTo(adapter)
                                        }

                                        // Scrolling needs rows to exist. An empty list leaves
                                        // scrollPending set for the next non-empty list.
                                        if (scrollPending && animItems.isNotEmpty()) {
                                            scrollPending = false
                                            recyclerView.post {
                                                val llm = recyclerView.layoutManager as LinearLayoutManager
                                                // The offset places the selected card 200dp below
                                                // the list's start edge instead of flush with it.
                                                llm.scrollToPositionWithOffset(
                                                    scrollPosition,
                                                    200.dpToPxInt()
                                                )

                                                // The enter transition postponed in onCreate resumes
                                                // here when the first list has been scrolled, and
                                                // otherwise right after the first load. The second
                                                // post lets the scroll's layout finish before shared
                                                // elements are captured.
                                                if (isFirstLoad) {
                                                    recyclerView.post {
                                                        supportStartPostponedEnterTransition()
                                                    }
                                                }
                                            }
                                        } else if (isFirstLoad) {
                                            // This covers a first load with no pending scroll, or
                                            // a first load that is empty: the transition starts at
                                            // once.
                                            supportStartPostponedEnterTransition()
                                        }
                                    }
                            }
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe()).addTo(
                        life
                    )

                    (
                        viewModel.state
                            .subscribe { updateViews(it) }).addTo(
                        life
                    )
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vertical_cards)
        // The result is set to OK before any interaction.
        setResult(Activity.RESULT_OK)

        // Wait until the cards are shown to start the transition
        supportPostponeEnterTransition()

        // The window's existing shared element transition is kept and combined with ChangeBounds
        // and TextTransition, both limited to totalAmountView.
        val enterSharedElement = window.sharedElementEnterTransition
        val changeBounds = ChangeBounds().apply {
            addTarget(R.id.totalAmountView)
        }
        val textTransition = TextTransition().apply {
            addTarget(R.id.totalAmountView)
        }
        val sharedElementTransitionSet = TransitionSet().apply {
            addTransition(enterSharedElement)
            addTransition(changeBounds)
            addTransition(textTransition)
        }
        window.sharedElementEnterTransition = sharedElementTransitionSet
        // This callback receives the view holder chosen in the adapter's click handler.
        setEnterSharedElementCallback(enterSharedElementCallback)

        // Explode the other views in, leaving the system bars out
        val explode = Explode().apply {
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        window.enterTransition = explode
        initViews()
    }

    /**
     * Initializes the adapter and the recycler view.
     */
    private fun initViews() {
        // Items start empty, so itemCount is 0 and the first list from cardsStream takes the
        // first-load path.
        adapter.items = emptyList()
        recyclerView.adapter = adapter
        adapter.onEmptyClick = { viewModel.dispatch(VerticalCardsEmptyAction.INSTANCE) }

        // Only rows wrapping an AccountCard may be lifted or dropped onto. Rows shift live through
        // onItemMoved, and the controller learns the final positions through onItemReleased.
        val liftCallbacks = DragCallbacks(
            onMoveItem = this::onItemMoved,
            canDrag = this::canMoveCard,
            canDropOver = this::canDropOver,
            onItemReleased = this::onItemReleased,
            onItemScaleUpAnimator = AnimatorInflaterCompat.loadAnimator(
                this,
                R.animator.drag_item_scale_up_animator
            ),
            onItemScaleDownAnimator = AnimatorInflaterCompat.loadAnimator(
                this,
                R.animator.drag_item_scale_down_animator
            ),
            maxDragScroll = 100.dpToPxInt(),
            scrollThreshold = 10.dpToPxInt()
        )
        ItemTouchHelper(liftCallbacks)
            .attachToRecyclerView(recyclerView)
    }

    /**
     * Updates the component's state to reflect the recently moved item.
     */
    @Suppress("CastToNullableType")
    private fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps carry the dragged row step by step. From 0 to 2, swap(0,1) then swap(1,2)
        // put the item at 2 and shift the others up. From 3 to 1, swap(3,2) then swap(2,1) do the
        // reverse. Swapping in place requires adapter.items to allow element replacement.
        if (fromPosition < toPosition) {
            (fromPosition until toPosition).forEach { i ->
                Collections.swap(adapter.items, i, i + 1)
            }
        } else {
            (fromPosition downTo toPosition + 1).forEach { i ->
                Collections.swap(adapter.items, i, i - 1)
            }
        }
        // One move notification covers the whole chain of swaps.
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Signals the view model of the new positions of the card.
     */
    @Suppress("CastToNullableType")
    private fun onItemReleased(fromPosition: Int, toPosition: Int) {
        // Equal positions dispatch nothing.
        if (fromPosition != toPosition) {
            viewModel.dispatch(CardsReordered(fromPosition, toPosition))
        }
    }

    /**
     * Returns whether a `Card` can be moved.
     */
    @Suppress("CastToNullableType")
    private fun canMoveCard(fromPosition: Int) = adapter.items[fromPosition]
        .let {
            (it as? CardItem)?.let { item ->
                item.item is AccountCard
            }
        } ?: false

    /**
     * Returns whether a `Card` can be dropped over the item at [toPosition].
     * Only account cards accept drops, so the `EmptyItem` is filtered out.
     */
    @Suppress("CastToNullableType")
    private fun canDropOver(fromPosition: Int, toPosition: Int) = adapter.items[toPosition]
        .let {
            (it as? CardItem)?.let { item ->
                item.item is AccountCard
            }
        } ?: false

    /**
     * Acts on any model given by the view model.
     */
    private fun updateViews(model: VerticalCardsUiModel) {
        // The list is applied asynchronously after the scheduler hops set up in init. So the
        // scroll fields set below take effect for this same list.
        cardsStream.onNext(model.cards)
        selectedCard = model.selectedCard

        // For ids [a,b,c] with b selected, this gives 1. No selection, or an id absent from the
        // list, gives -1. CardItems precede the trailing EmptyItem, so this index is also the
        // adapter position.
        scrollPosition = model.cards.map { item -> item.id }.indexOf(selectedCard?.id)

        // Only an idle model arms the scroll. A non-idle model leaves any earlier pending scroll
        // as it was.
        if (model.isIdle) {
            scrollPending = true
        }
    }

    public companion object {
        /**
         * Creates the intent for this activity.
         * @param context The context from under the intent is being created.
         * @param action Text of the action button, used for the shared element transition.
         * @return The activity intent.
         */
        public fun createIntent(context: Context, action: String?): Intent {
            return Intent(context, VerticalCardsActivity::class.java).apply {
                // The action text is stored under the extra key "actionButtonText".
                putExtra("actionButtonText", action)
            }
        }
    }

    /**
     * Compares old and new rows for DiffUtil. Account-card pairs in isSameItem use differsFrom,
     * and every other pair falls back to equality. isSameContent matches CardItems by id and
     * treats two EmptyItems as equal.
     */
    private class DiffCallback(
        oldItems: List<ListItem>,
        newItems: List<ListItem>
    ) : ListDiffCallback<ListItem>(
        oldItems = oldItems,
        newItems = newItems
    ) {

        override fun isSameItem(oldItem: ListItem, newItem: ListItem): Boolean {

            // The as? casts yield null for EmptyItem and for cards that are not AccountCard, which
            // sends those pairs to plain equality.
            val oldCard = (oldItem as? CardItem)?.item as? AccountCard
            val newCard = (newItem as? CardItem)?.item as? AccountCard

            return when {
                oldCard != null && newCard != null -> {
                    oldCard.differsFrom(newCard)
                }

                else -> {
                    oldItem == newItem
                }
            }
        }

        override fun isSameContent(oldItem: ListItem, newItem: ListItem) = when {
            // A CardItem paired with an EmptyItem, in either order, never counts as the same
            // content.
            oldItem is CardItem && newItem is CardItem -> {
                oldItem.item.id == newItem.item.id
            }

            else -> {
                oldItem is EmptyItem && newItem is EmptyItem
            }
        }
    }
}
