/*
 * Puts a top offset on every RecyclerView item and an extra bottom offset under the last one. Both
 * sizes are read from dimension resources once, at construction.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DimenRes

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val topMargin = context.resources.getDimensionPixelSize(DimenRes.default_margin_double)
    private val bottomMargin = context.resources.getDimensionPixelSize(DimenRes.float_bar_new_height)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter no offset is set, since the last position can't be found.
        val adapter = parent.adapter ?: return
        outRect.top = topMargin
        // With five items, only adapter position 4 gets bottomMargin.
        if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
            outRect.bottom = bottomMargin
        }
    }
}
