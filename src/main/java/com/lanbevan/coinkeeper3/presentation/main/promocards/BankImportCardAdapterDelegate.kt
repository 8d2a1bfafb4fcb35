/*
 * Binds BankImportCard items of a StoriesCard list into RecyclerView rows. The adapter asks
 * isForViewType which delegate owns an item, and onCreateViewHolder inflates the row. The holder
 * looks up its views once, then onBindViewHolder fills those cached views for each item. Row taps
 * go to the constructor's callback with the tapped card.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.domain.model.promocards.BankImportCard
import com.lanbevan.domain.model.promocards.StoriesCard
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes

class BankImportCardAdapterDelegate(
    private val clickListener: (BankImportCard) -> Unit,
) : AbsListItemAdapterDelegate<BankImportCard, StoriesCard, BankImportCardAdapterDelegate.BankImportCardViewHolder>() {
    open class BankImportCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<ConstraintLayout>(IdRes.cardContainer)
        val icon = itemView.findViewById<ImageView>(IdRes.cardIcon)
        val title = itemView.findViewById<TextView>(IdRes.cardTitle)
        val name = itemView.findViewById<TextView>(IdRes.cardName)
        val stroke = itemView.findViewById<View>(IdRes.stroke)
        /**
         * Captured once from the freshly inflated layout, so a recycled row that was selected
         * earlier can be put back to its original outline.
         */
        val defaultStrokeBackground = stroke.background
    }

    override fun isForViewType(item: StoriesCard, items: MutableList<StoriesCard>, position: Int): Boolean =
        item is BankImportCard

    override fun onBindViewHolder(item: BankImportCard, holder: BankImportCardViewHolder, payloads: List<Any>) {
        val context = holder.itemView.context

        holder.title.setText(item.titleRes)
        holder.name.text = item.cardName
        holder.name.setTextColor(ContextCompat.getColor(context, item.cardNameColorRes))
        // Both branches assign the background because holders are reused; without the else branch,
        // a row would keep the blue outline from a previously selected card.
        if (item.isSelected) {
            holder.stroke.background = ContextCompat.getDrawable(context, DrawableResources.rounded_outline_promocard_item_blue)
        } else {
            holder.stroke.background = holder.defaultStrokeBackground
        }
        // The listener is replaced on every bind so a reused row reports the card it currently
        // shows, not an earlier one.
        holder.container.setOnClickListener { onItemClicked(item, it) }
        holder.icon.background = ContextCompat.getDrawable(context, item.iconRes)
    }

    private fun onItemClicked(item: BankImportCard, v: View) {
        clickListener(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BankImportCardViewHolder =
        BankImportCardViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.item_bank_import_card, parent, false)
        )
}
