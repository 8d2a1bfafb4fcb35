/*
 * A RecyclerView that shows history items and turns user actions into events for an injected view
 * model. Its formatters, view model and swipe handler come from injectFromView delegates, and the
 * adapter is built at construction with callbacks that each send one or two events. updateModel
 * diffs the new list against the adapter's current one, swaps it in and dispatches the changes.
 * The scroll and swipe listeners are attached later through post. Scrolling marks items seen and
 * requests more data, and swiping hands delete and undo to DeleteSwipeHandler with a shared
 * snackbar.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.items.ListItem
import app.list.items.OperationItem
import app.money.MoneyFormatter
import com.lanbevan.coinkeeper3.presentation.history_details.controller.HistoryDetailsViewModel
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.DeleteSwipeHandler
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.SwipeToDeleteCallback
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.injectFromView
import com.google.android.material.snackbar.Snackbar
import resources.R

class HistoryDetailsRecyclerView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attributeSet, defStyle) {

    private val dateFormatter: DateFormatter by injectFromView()
    private val amountFormatter: MoneyFormatter by injectFromView()

    private val historyDetailsViewModel: HistoryDetailsViewModel by injectFromView()

    private val deleteSwipeHandler: DeleteSwipeHandler by injectFromView()
    // Property initializers run top to bottom, so the injected formatters above are read here
    // while the adapter is built. The operation click always sends ChangeAccountEvent. It sends
    // OperationClickEvent only when an OperationItem wrapping the same operation is found in
    // items.
    private val categoryAdapter: HistoryDetailsAdapter = HistoryDetailsAdapter(
        dateFormatter = dateFormatter,
        amountFormatter = amountFormatter,
        // a tap opens the operation in the editor (OperationClickEvent marks it seen, as scrolling past it does)
        operationClickListener = { op ->
            historyDetailsViewModel.sendEvent(ChangeAccountEvent(op))
            items.find { (it as? OperationItem)?.operation == op }?.let { historyDetailsViewModel.sendEvent(OperationClickEvent(it)) }
        },
        onConnectImport = { historyDetailsViewModel.sendEvent(ClearFilters.INSTANCE) },
        onUpdateImport = { historyDetailsViewModel.sendEvent(RetryLoading.INSTANCE) },
        onAddOperation = { historyDetailsViewModel.sendEvent(ShowHistoryList.INSTANCE) },
        accountOrCategoryEditListener = { historyDetailsViewModel.sendEvent(ShowHistoryOverview.INSTANCE) },
        futureHeaderClickListener = { historyDetailsViewModel.sendEvent(RefreshHistory.INSTANCE) },
        unspecifiedHeaderClickListener = { historyDetailsViewModel.sendEvent(DismissDialog.INSTANCE) },
        operationUndoListener = { operation -> historyDetailsViewModel.sendEvent(CancelEvent(operation)) },
        operationConfirmListener = { operation -> historyDetailsViewModel.sendEvent(ConfirmEvent(operation)) },
    )

    val itemCount: Int
        get() = categoryAdapter.itemCount
    // Falls back to an empty list while the adapter has no items, so callers never see null.
    val items: List<ListItem>
        get() = categoryAdapter.items.orEmpty()

    // Lazy, so the snackbar is created on the first swipe and then reused. The later
    // setDuration(3000) replaces LENGTH_INDEFINITE, so it hides after three seconds.
    private val undoDeleteOperationSnackbar: Snackbar by lazy {
        Snackbar.make(this, R.string.feed_cancel_delete_message, Snackbar.LENGTH_INDEFINITE)
            .setTextColor(context.getColorCompat(R.color.white))
            .setDuration(3000)
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
    }

    init {
        adapter = categoryAdapter
        // Defers attaching the listeners to a later pass of the message queue, after construction
        // has finished.
        post {
            attachScrollListener()
        }
    }

    // The old list is read before the adapter's list is replaced, so the diff compares the
    // previous items with the new ones. Move detection is off. The callback runs only when the
    // model asks to scroll to the top, and only after scrollToPosition(0).
    fun updateModel(model: HistoryDetailsUiModel, callback: () -> Unit) {
        val newItems = model.operations
        val oldItems = categoryAdapter.items.orEmpty()
        val diffResult = DiffUtil.calculateDiff(HistoryDiffCallback(oldItems, newItems), false)
        categoryAdapter.items = newItems
        diffResult.dispatchUpdatesTo(categoryAdapter)
        if (model.shouldScrollOnStart) {
            scrollToPosition(0)
            callback.invoke()
        }
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        super.setOnFocusChangeListener(listener)
    }

    /**
     * При остановке прокрутки выбираем все операции до последней видимой
     * */
    private fun attachScrollListener() {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast requires a LinearLayoutManager to be set on this view by the time
                    // scrolling happens.
                    val linearLayoutManager = layoutManager as LinearLayoutManager
                    val lastPosition = linearLayoutManager.findLastVisibleItemPosition()

                    // findLastVisibleItemPosition returns -1 for an empty list. Otherwise every
                    // item up to the last visible one is selected, e.g. lastPosition 4 sends five
                    // OperationClickEvent events.
                    if (lastPosition >= 0) {
                        (0..lastPosition)
                            .forEach { position ->
                                selectItem(position)
                            }
                    }
                }
            }

            // This runs on every scroll step, so LoadMoreOperations is sent repeatedly with the
            // total count, the last visible position and the vertical delta. For example,
            // lastPosition 0 selects position -1, which selectItem ignores.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                historyDetailsViewModel.sendEvent(
                    LoadMoreOperations(itemCount, lastPosition, dy)
                )
                /**
                 * выбираем позицию которая находится перед последней видимой
                 * на экране
                 * */
                selectItem(lastPosition - 1)
            }
        })
        // The callback receives the swiped adapter position. The handler gets the current items,
        // the shared snackbar and three actions, and each action sends one event for the operation
        // it is given.
        ItemTouchHelper(SwipeToDeleteCallback { position ->
            deleteSwipeHandler.handleSwipe(
                items = items,
                adapterPosition = position,
                snackbar = undoDeleteOperationSnackbar,
                deleteAction = { historyDetailsViewModel.sendEvent(DeleteOperationEvent(it)) },
                restoreAction = { historyDetailsViewModel.sendEvent(RestoreOperationEvent(it)) },
                deleteFinallyAction = { historyDetailsViewModel.sendEvent(DeleteOperationFinally(it, "")) },
            )
        }).attachToRecyclerView(this)
    }

    // getOrNull skips positions outside the list, including -1, and the safe call skips a null
    // list, so no event is sent in those cases.
    private fun selectItem(position: Int) {
        categoryAdapter.items
                ?.getOrNull(position)
                ?.let { operation ->
                    historyDetailsViewModel.sendEvent(OperationClickEvent(operation))
                }
    }
}
