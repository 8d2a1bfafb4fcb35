/*
 * List adapter delegate that renders WizardCard items in a RecyclerView of StoriesCard items and
 * forwards taps to the click and close callbacks. Binding sets the icon, the title and the
 * selection outline, and wires the container click. It then posts to the cross's parent to attach
 * the close listener and enlarge the cross's touch area once layout is known. The companion
 * functions take the adapter explicitly so the posted and click lambdas can reach its listeners.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.domain.model.promocards.StoriesCard
import com.lanbevan.domain.model.promocards.WizardCard
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes

class WizardCardAdapter(
    private val clickListener: (WizardCard) -> Unit,
    private val closeListener: (WizardCard) -> Unit
) : AbsListItemAdapterDelegate<StoriesCard, StoriesCard, WizardCardAdapter.WizardCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): WizardCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(LayoutRes.item_wizard_card, parent, false)
        return WizardCardViewHolder(view)
    }

    override fun onBindViewHolder(item: StoriesCard, holder: WizardCardViewHolder, payloads: List<Any>) {
        val context = holder.itemView.context
        holder.cardIcon.background = ContextCompat.getDrawable(context, (item as WizardCard).iconRes)
        holder.cardTitle.text = context.resources.getString(item.titleRes)
        // Holders are recycled, so the outline must be cleared for unselected cards, or a previous
        // card's outline would remain.
        if (item.isSelected) {
            holder.stroke.background = ContextCompat.getDrawable(context, DrawableResources.rounded_outline_promocard_item_blue)
        } else {
            holder.stroke.background = null
        }
        holder.cardContainer.setOnClickListener { onCardClick(this@WizardCardAdapter, item, it) }

        // extend hit area for cross
        val parent = holder.cardCross.parent as View
        // Posting defers the work until after layout, when getHitRect returns the cross's current
        // bounds; measured during binding, the rect might not reflect this item's layout.
        parent.post { applyTouchDelegate(holder, parent, this@WizardCardAdapter, item) }
    }

    /**
     * Only WizardCard items are claimed, which is what makes the casts in binding and in the
     * listeners hold.
     */
    override fun isForViewType(item: StoriesCard, items: List<StoriesCard>, position: Int): Boolean = item is WizardCard

    open class WizardCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cardContainer: View
        val cardIcon: ImageView
        val cardCross: ImageView
        val cardTitle: TextView
        val stroke: View

        init {
            cardContainer = itemView.findViewById<ConstraintLayout>(IdRes.cardContainer)
            cardIcon = itemView.findViewById(IdRes.cardIcon)
            cardCross = itemView.findViewById(IdRes.cardCross)
            cardTitle = itemView.findViewById(IdRes.cardTitle)
            stroke = itemView.findViewById(IdRes.stroke)
        }
    }

    companion object {

        /**
         * Grows the cross's hit rect, in the parent's pixel coordinates, by 10 on every side, so
         * (0,0,24,24) becomes (-10,-10,34,34). It installs that rect as the parent's single
         * TouchDelegate, replacing any earlier one on each bind.
         */
        private fun applyTouchDelegate(holder: WizardCardViewHolder, parent: View, adapter: WizardCardAdapter, item: StoriesCard) {
            val bounds = Rect()
            holder.cardCross.setOnClickListener { view -> onCardClose(adapter, item, view) }
            holder.cardCross.getHitRect(bounds)
            bounds.top -= 10
            bounds.bottom += 10
            bounds.left -= 10
            bounds.right += 10

            parent.touchDelegate = TouchDelegate(bounds, holder.cardCross)
        }

        private fun onCardClick(adapter: WizardCardAdapter, item: StoriesCard, v: View) {
            adapter.clickListener(item as WizardCard)
        }

        private fun onCardClose(adapter: WizardCardAdapter, item: StoriesCard, v: View) {
            adapter.closeListener(item as WizardCard)
        }
    }
}
