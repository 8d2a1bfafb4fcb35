/*
 * Shows a list that mixes header rows and bank rows, choosing a layout and view holder from each
 * item's class and passing taps on bank rows to the callback given to the constructor. Submitted
 * lists are diffed with BanksDiffCallback. The view-type key is the hash of the item's Kotlin
 * class, so getItemViewType and onCreateViewHolder must agree on it, and onBindViewHolder casts
 * each item to the type its holder expects.
 */
package com.lanbevan.sbppayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sbp.SbpBankAppInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class BanksAdapter(
    private val onBankClicked: (item: Item.Bank) -> Unit
) : ListAdapter<BanksAdapter.Item, RecyclerView.ViewHolder>(BanksDiffCallback) {
    /**
     * Closed set of row kinds; each subclass maps to one layout, so adding a kind needs its own
     * branch in onCreateViewHolder and onBindViewHolder.
     */
    sealed interface Item {
        data class Header(val value: String) : Item
        data class Bank(val info: SbpBankAppInfo) : Item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Matches the key produced by getItemViewType; any key that matches no branch reaches
            // the else branch and throws.
            Item.Header::class.hashCode() -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sbp_header_item, parent, false)

                HeaderViewHolder(view)
            }
            Item.Bank::class.hashCode() -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sbp_bank_item, parent, false)

                BankViewHolder(view)
            }
            else -> throw IllegalStateException("Unexpected viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created from the same item's class, so the cast fits it; a holder of any
        // other type is left unbound.
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as Item.Header)
            is BankViewHolder -> holder.bind(getItem(position) as Item.Bank)
        }
    }

    /**
     * Every header shares one view type and every bank another, because the key depends only on
     * the runtime class and not on the item's data.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)::class.hashCode()

    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title_textView)

        fun bind(item: Item.Header) {
            titleView.text = item.value
        }
    }

    private inner class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconView: ImageView = itemView.findViewById(R.id.icon_imageView)
        private val nameView: TextView = itemView.findViewById(R.id.name_textView)

        fun bind(item: Item.Bank) {
            // Set again on each bind because holders are reused, so the listener must capture the
            // item shown now and not one bound earlier.
            itemView.setOnClickListener { onBankClicked(item) }
            nameView.text = item.info.name
            // Glide ties the load to the view, so a recycled row's earlier load is replaced by
            // this one; the corner radius is read in pixels from a dimension resource.
            Glide.with(iconView)
                .load(item.info.logoUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(R.dimen.sbp_app_icon_corner_radius)
                    )
                )
                .into(iconView)
        }
    }
}
