/*
 * Expanded variant of the card-actions grid. It doubles the grid's span count and sizes items with
 * ExpandedSpanSizeLookup, so an incomplete last row is spread differently from full rows. Clicks
 * from ActionsAdapter go to handleAction, which lets the parent handle the action and then calls
 * whatever setDismissAction stored, a no-op by default. renderState pushes the main model into the
 * adapter and shows hidableView.
 */
package com.lanbevan.coinkeeper3.presentation.main.actions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsUiModel
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsWithImportViewModel
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions
import com.lanbevan.coinkeeper3.presentation.main.CardActionsData
import com.lanbevan.core.utils.injectFromView

class ExpandedActionsListFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ActionsListFrame(context, attrs, defStyleAttr) {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private var dismissAction: () -> Unit = {}

    override val newMainActionsAdapter: ActionsAdapter by lazy {
        ActionsAdapter(true, ::handleAction)
    }

    override val cardActionsViewModel: CardActionsWithImportViewModel by injectFromView()

    /**
     * This runs after viewCache is initialised because the map is declared above, so
     * findViewCached can use it here. The cast fails if the recycler's layout manager is not a
     * GridLayoutManager.
     */
    init {
        ((findViewCached<RecyclerView>(R.id.actionsRecyclerView) as RecyclerView).layoutManager as GridLayoutManager).apply {
            spanCount = spanCount * 2
            spanSizeLookup = ExpandedSpanSizeLookup(this, this@ExpandedActionsListFrame)
        }
    }

    override fun handleAction(data: CardActionsData, action: NewActivityCardActions) {
        super.handleAction(data, action)

        dismissAction()
    }

    override fun renderState(model: CardActionsUiModel) {
        newMainActionsAdapter.submitData(model.mainModel)
        hidableView.show()
    }

    override fun <T : View> findViewCached(id: Int): T? {
        var view = viewCache[id]

        // Only found views are cached; an id that findViewById cannot resolve is looked up again
        // on every call.
        if (view == null) {
            view = findViewById<View>(id)
            view?.let { viewCache[id] = it }
        }

        return view as? T
    }

    override val itemHorizontalPadding: Int get() =
        resources.getDimensionPixelSize(R.dimen.default_margin_small)

    fun setDismissAction(dismissAction: () -> Unit) {
        this.dismissAction = dismissAction
    }

    class ExpandedSpanSizeLookup(
        private val manager: GridLayoutManager,
        private val frame: ExpandedActionsListFrame
    ) : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // Applies only when the last row is incomplete. Example: with spanCount 4 and 7 items,
            // the remainder is 3 and only position 6 passes (6 + 2 > 7). A remainder equal to the
            // span (6 items at spanCount 4) keeps the full-row size.
            return if (manager.itemCount % manager.spanCount != 0 && manager.itemCount % manager.spanCount != frame.span && position + manager.spanCount / 2 > manager.itemCount) {
                // The second check in the condition keeps this divisor from being zero.
                manager.spanCount / (manager.itemCount % manager.spanCount - frame.span)
            } else {
                // Every other item gets spanCount / frame.span spans of the doubled count, for
                // example 2 of 8 when frame.span is 4.
                manager.spanCount / frame.span
            }
        }
    }
}
