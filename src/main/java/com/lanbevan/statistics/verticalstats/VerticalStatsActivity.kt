/*
 * Shows a list of statistic cards that the user can reorder by dragging, all driven by a view
 * model. Each state from the view model goes to the adapter through a diff, and taps on the cards
 * turn into view-model events. While a card is dragged, moves are applied to the adapter's own
 * list step by step. Only on release is one CardsSwapped event sent with the start and end
 * positions. The shared-element and explode enter transition is postponed in onCreate and started
 * once the first non-empty state arrives.
 */
package com.lanbevan.statistics.verticalstats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Explode
import android.app.SharedElementCallback
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.vectordrawable.graphics.drawable.AnimatorInflaterCompat
import app.statistics.databinding.VerticalStatsBinding
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.recycler.common.DragCallbacks
import com.lanbevan.core.recycler.common.ListDiffCallback
import com.lanbevan.coinkeeper3.utils.RxLifecycleObserver
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.R
import com.lanbevan.statistics.verticalstats.VerticalStatsViewModel.ViewEvent
import com.lanbevan.statistics.verticalstats.adapter.ActiveHeaderAdapter
import com.lanbevan.statistics.verticalstats.adapter.NoItemsAdapter
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatDiagramsDelegate
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatHiddenHeaderDelegate
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatItem
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatItem.Diagram
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatItem.HiddenHeader
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatItem.Placeholder
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatItem.Tooltip
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatTooltipDelegate
import io.reactivex.rxkotlin.addTo
import kotlin.collections.emptyList
import java.util.Collections

class VerticalStatsActivity : BaseActivity() {
    private lateinit var binding: VerticalStatsBinding

    private val viewModel: VerticalStatsViewModel by injectFromActivity()

    /**
     * Built on first access. Each delegate turns its clicks into view-model events, except the
     * diagram click listener, which does nothing.
     */
    private val adapter by lazy {
        DelegatingListAdapter<VerticalStatItem>(
            VerticalStatTooltipDelegate(closeClickListener = { viewModel.sendEvent(ViewEvent.HintClose) }),
            ActiveHeaderAdapter(),
            VerticalStatDiagramsDelegate(
                clickListener = { },
                hideClickListener = { viewModel.sendEvent(ViewEvent.HideIconClick(it)) }
            ),
            VerticalStatHiddenHeaderDelegate(clickListener = { viewModel.sendEvent(ViewEvent.ToggleHiddenHeader) }),
            NoItemsAdapter()
        )
    }

    /**
     * Makes sure the postponed enter transition is started only once, even though updateViews runs
     * for every emitted state.
     */
    private var transitionStarted = false

    /**
     * Posting moves the observer registration to a later turn of the main looper, not the
     * constructor itself. Each state subscription goes into the disposables container that
     * RxLifecycleObserver provides.
     */
    init {
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver { disposables ->
                    viewModel.state()
                        .subscribe { updateViews(it) }
                        .addTo(disposables)
                }
            )
        }
    }

    /**
     * Rejects placeholder and tooltip targets, and one slot next to the bubbles diagram. Example:
     * items [Tooltip, A, BUBBLES at 2, C]. Dragging from 1 cannot drop on 2, and dragging from 3
     * cannot drop on 3. With no bubbles diagram the index is -1, so only position 0 is refused.
     */
    private fun canDropOver(fromPosition: Int, toPosition: Int): Boolean {
        val item = adapter.items!![toPosition]
        if (item is Placeholder || item is Tooltip) return false
        val bubbleDiagramIndex = adapter.items!!.indexOfFirst { it is Diagram && it.type == StatisticsType.BUBBLES }
        return if (fromPosition < bubbleDiagramIndex) toPosition != bubbleDiagramIndex else toPosition != bubbleDiagramIndex + 1
    }

    /**
     * Only diagram cards that are not the bubbles type can be picked up, so headers, the tooltip
     * and the bubbles card stay where they are.
     */
    private fun canMoveCard(position: Int): Boolean {
        val item = adapter.items!![position]
        return item is Diagram && item.type != StatisticsType.BUBBLES
    }

    private fun initViews() {
        adapter.items = emptyList()

        binding.recyclerView.adapter = adapter
        // Besides the item callbacks, DragCallbacks gets the scale-up and scale-down animators and
        // two dp values converted to pixels for this screen's density.
        ItemTouchHelper(
            DragCallbacks(
                ::onItemMoved,
                ::canMoveCard,
                ::canDropOver,
                ::onItemReleased,
                AnimatorInflaterCompat.loadAnimator(this, R.animator.drag_item_scale_up_animator),
                AnimatorInflaterCompat.loadAnimator(this, R.animator.drag_item_scale_down_animator),
                100.dpToPxInt(),
                10.dpToPxInt(),
            )
        ).attachToRecyclerView(binding.recyclerView)

        binding.doneButton.setOnDebouncedClickListener { viewModel.sendEvent(ViewEvent.CloseClick) }
    }

    /**
     * Shifts the item one step at a time with adjacent swaps, which keeps the other items in
     * order. Example: moving from 1 to 3 swaps (1,2) and then (2,3), so the item ends at 3 and the
     * old items at 2 and 3 move up one place. adapter.items must be a list that supports set for
     * Collections.swap to work.
     */
    private fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            repeat(toPosition - fromPosition) { i ->
                val positionStart = fromPosition + i
                Collections.swap(adapter.items, positionStart, positionStart + 1)
            }
        } else {
            (fromPosition downTo toPosition + 1).forEach {
                Collections.swap(adapter.items, it, it - 1)
            }
        }

        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Sends one event per drag, and only if the card ended somewhere new. The view model then
     * decides on the order, and the next state replaces the list that was changed locally.
     */
    private fun onItemReleased(fromPosition: Int, toPosition: Int) {
        if (fromPosition != toPosition) viewModel.sendEvent(ViewEvent.CardsSwapped(fromPosition, toPosition))
    }

    private fun updateViews(state: VerticalStatUiModel) {
        // Asking the diff to detect moves lets a reorder coming back from the view model animate
        // as moves instead of remove-and-insert.
        adapter.setItemsWithDiff(items = state.items, detectMoves = true) { oldItems, newItems ->
            ItemDiffCallback(oldItems, newItems)
        }

        // An empty list does not start the transition, so the screen waits until there are cards
        // to show.
        if (!transitionStarted && state.items.isNotEmpty()) {
            transitionStarted = true
            mainHandler.post {
                supportStartPostponedEnterTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerticalStatsBinding.inflate(layoutInflater)

        addBackPressedCallback { viewModel.sendEvent(ViewEvent.ScreenExit) }

        setContentView(binding.root)
        // The result is set before anything else, so every way of leaving reports RESULT_OK.
        setResult(Activity.RESULT_OK)
        supportPostponeEnterTransition()
        setEnterSharedElementCallback(SharedElementClearCallback())
        // Leaving out the status bar and navigation bar backgrounds keeps the system bars still
        // while the content explodes in.
        window.enterTransition = Explode().apply {
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }

        initViews()
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, VerticalStatsActivity::class.java)
    }

    class SharedElementClearCallback : SharedElementCallback() {
        override fun onSharedElementEnd(
            sharedElementNames: List<String>?,
            sharedElements: List<View>?,
            sharedElementSnapshots: List<View>?
        ) {
            super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
            // Posted so the names are cleared after the transition has finished with them. Views
            // without a transition name no longer count as shared elements for later transitions.
            mainHandler.post { clearTransitionNames(sharedElements) }
        }

        private fun clearTransitionNames(sharedElements: List<View>?) {
            sharedElements?.forEach { it.transitionName = null }
        }
    }

    /**
     * Items match only when fully equal. Diagrams of the same type, and any two hidden headers,
     * count as having the same content even when their other fields differ.
     */
    private class ItemDiffCallback(
        oldItems: List<VerticalStatItem>,
        newItems: List<VerticalStatItem>,
    ) : ListDiffCallback<VerticalStatItem>(oldItems, newItems) {
        override fun isSameItem(
            oldItem: VerticalStatItem,
            newItem: VerticalStatItem
        ): Boolean = oldItem == newItem

        override fun isSameContent(
            oldItem: VerticalStatItem,
            newItem: VerticalStatItem
        ): Boolean {
            return areSameStatType(oldItem, newItem) ||
                areSameCategory(oldItem, newItem) ||
                oldItem == newItem
        }

        private fun areSameStatType(
            oldItem: VerticalStatItem,
            newItem: VerticalStatItem
        ): Boolean {
            return oldItem is Diagram && newItem is Diagram && oldItem.type == newItem.type
        }

        private fun areSameCategory(
            oldItem: VerticalStatItem,
            newItem: VerticalStatItem
        ): Boolean {
            return oldItem is HiddenHeader && newItem is HiddenHeader
        }
    }
}
