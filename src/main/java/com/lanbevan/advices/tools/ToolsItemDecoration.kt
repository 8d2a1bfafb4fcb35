/*
 * Adds horizontal gaps between items in a RecyclerView row. The gap is worked out once, at
 * construction, from the screen width, a button width chosen by the flow and a fixed margin.
 * getItemOffsets then sets only left and right offsets. In HORIZONTAL and VERTICAL flows the first
 * item gets no left gap. In DEFAULT flow the first item gets the margin on its left and the last
 * item gets it on its right.
 */
package com.lanbevan.advices.tools

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.advices.R
import com.lanbevan.advices.tools.ToolsFlow.DEFAULT
import com.lanbevan.advices.tools.ToolsFlow.HORIZONTAL
import com.lanbevan.advices.tools.ToolsFlow.VERTICAL

class ToolsItemDecoration(
    private val resources: Resources,
    private val toolsFlow: ToolsFlow,
) : RecyclerView.ItemDecoration() {

    private val margin = resources.getDimension(R.dimen.margin_16).toInt()
    private val buttonWidth = resources.getDimension(
        if (toolsFlow == DEFAULT) R.dimen.tools_small_btn_promo_width
        else R.dimen.tools_btn_width
    ).toInt()
    private val screenWidth = resources.displayMetrics.widthPixels
    private val spacing = when (toolsFlow) {
        HORIZONTAL -> {
            // Example: a 1080 screen and a 200 button give 637.2 − 400, which truncates to 237;
            // with a 48 margin, 237 / 2 − 48 = 70.
            val sum = (screenWidth * 0.5900000000000001 - buttonWidth.times(2)).toInt()
            sum / 2 - margin
        }
        VERTICAL -> {
            // Example: a 1080 screen and a 200 button give (1080 − 800) / 3 = 93.
            val twiceOfflineItemsCount = buttonWidth * 4
            (screenWidth - twiceOfflineItemsCount) / 3
        }
        else -> {
            // DEFAULT fits three buttons plus a margin at each end and splits what is left into
            // two gaps: 1080, 300 and 48 give (1080 − 900 − 96) / 2 = 42.
            val itemsCount = 3
            val offlineItemsCount = buttonWidth * itemsCount
            (screenWidth - offlineItemsCount - (margin * 2)) / 2
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        val firstItemMargin = when {
            toolsFlow == HORIZONTAL && itemPosition == 0 -> 0
            toolsFlow == VERTICAL && itemPosition == 0 -> 0
            toolsFlow == DEFAULT && itemPosition == 0 -> margin
            else -> spacing
        }

        val lastItemMargin = when {
            // If the adapter is null, the right side of the comparison is null and never equals a
            // position, so no item gets the trailing margin.
            toolsFlow == DEFAULT && itemPosition == parent.adapter?.itemCount?.minus(1) -> margin
            else -> 0
        }

        outRect.set(firstItemMargin, 0, lastItemMargin, 0)
    }

    companion object
}
