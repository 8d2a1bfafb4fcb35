/*
 * Shows a row of bank icons, one per BankImportItem, each drawn on a circular background tinted
 * with that item's colour. New lists arrive through submitList, which diffs them with this
 * package's ListDiffCallback and dispatches only the changed positions.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import snippets.BankImportItem
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.utils.getBankIconResId
import com.lanbevan.core.utils.setBackgroundTint

class BankImportAdapter : RecyclerView.Adapter<BankImportAdapter.CardIconViewHolder>() {
    private var items = mutableListOf<BankImportItem>()

    class CardIconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardIconView: ImageView = itemView.findViewById(R.id.cardIconView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardIconViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_snippet_bank_import_item, parent, false)
        return CardIconViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardIconViewHolder, position: Int) {
        val item = items[position]
        // The background is reset on every bind because recycled holders can still carry an
        // earlier item's state.
        holder.cardIconView.setBackgroundResource(R.drawable.bg_circle_day_white_night_black)
        holder.cardIconView.setImageResource(holder.cardIconView.context.getBankIconResId(item.bankId))
        // An empty bgColor clears the tint so a recycled view does not keep a previous item's
        // colour. A non-empty value that Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (item.bgColor.isNotEmpty()) {
            holder.cardIconView.setBackgroundTint(Color.parseColor(item.bgColor))
        } else {
            holder.cardIconView.backgroundTintList = null
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(data: List<BankImportItem>) {
        val oldList = items
        // Move detection is off, so a reordered item shows as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(oldList, data), false)
        items = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }
}
