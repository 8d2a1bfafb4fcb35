/*
 * Binds RatingItem reviews into item_new_pitch_rating cards. Each card's width is computed from
 * the screen width when its holder is created. Binding sets the author and review text and
 * animates the translate-tip label in or out according to translateTipVisible.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding

import android.view.ViewGroup
import android.widget.TextView
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.RatingItem
import com.lanbevan.coinkeeper3.utils.extensions.modifyLayoutParams
import com.lanbevan.core.recycler.common.ItemViewHolder
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.getScreenWidth
import com.lanbevan.core.utils.setVisibleOrGoneAnimated
import app.resources2.IdRes
import app.resources2.LayoutRes

class NewRatingsDelegate : LayoutItemDelegate<RatingItem, RatingItem>(
    LayoutRes.item_new_pitch_rating,
    RatingItem::class.java,
) {
    /**
     * The width is set at creation because it depends only on the screen, not on the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
        return super.onCreateViewHolder(parent).apply {
            itemView.modifyLayoutParams {
                it.width = calculateItemWidth(parent.context.getScreenWidth())
            }
        }
    }

    override fun bindViewHolder(item: RatingItem, viewHolder: ItemViewHolder) {
        viewHolder.itemView.findViewById<TextView>(IdRes.authorText)!!.setText(item.authorId)
        viewHolder.itemView.findViewById<TextView>(IdRes.ratingText)!!.setText(item.textId)
        val translateTipText = viewHolder.itemView.findViewById<TextView>(IdRes.translateTipText)!!
        translateTipText.setVisibleOrGoneAnimated(item.translateTipVisible)
    }

    companion object {
        private val smallSpacing = 8.dpToPxInt()
        private val largeSpacing = 24.dpToPxInt()

        /**
         * Screen width minus 48 dp plus 16 dp, so 32 dp narrower than the screen. If 8 dp is 24 px
         * and 24 dp is 72 px, a 1080 px screen gives 1080 - 144 + 48 = 984 px.
         */
        fun calculateItemWidth(width: Int) = width - largeSpacing * 2 + smallSpacing * 2
    }
}
