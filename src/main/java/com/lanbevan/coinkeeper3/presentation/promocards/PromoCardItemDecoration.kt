/*
 * Sets spacing for promo cards in a RecyclerView. Every item gets a right offset. Only the item at
 * adapter position 0 also gets a left offset, so the row starts with a full default margin.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DimenRes

class PromoCardItemDecoration(context: Context, nextMargins: Boolean) : RecyclerView.ItemDecoration() {

    private val leftMargin = context.resources.getDimensionPixelSize(DimenRes.default_margin)
    /**
     * When nextMargins is true, the gap after each card uses the small margin instead of the
     * default one.
     */
    private val rightMargin = context.resources.getDimensionPixelSize(if (nextMargins) DimenRes.default_margin_small else DimenRes.default_margin)

    override fun getItemOffsets(rect: Rect, v: View, parent: RecyclerView, s: RecyclerView.State) {
        // With no adapter attached, no offset is set and the rect stays as it was passed in.
        if (parent.adapter != null) {
            rect.right = rightMargin

            // only the first card gets a left margin
            if (parent.getChildAdapterPosition(v) == 0) {
                rect.left = leftMargin
            }
        }
    }
}
