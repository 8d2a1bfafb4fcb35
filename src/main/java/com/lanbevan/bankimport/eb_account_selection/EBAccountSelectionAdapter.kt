/*
 * Builds the account-selection list from ListItem values, which are Header and Account entries,
 * each drawn by its own layout delegate. The header shows an account count, the balances through
 * renderBalances and a bank icon loaded with Glide. Account rows are drawn either as blocked, with
 * a label and no checkbox, or as selectable, with a checkmark or an empty radio image. Selectable
 * rows pass their account id to the constructor's callback when clicked. Views are reused, so each
 * bind sets every property that the other branch changes.
 */
package com.lanbevan.bankimport.eb_account_selection

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lanbevan.bankimport.DrawableIds
import com.lanbevan.bankimport.LayoutResources
import com.lanbevan.bankimport.R_color
import com.lanbevan.bankimport.R_id
import com.lanbevan.bankimport.StringResourceIds
import com.lanbevan.core.recycler.common.ItemViewHolder
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The callback receives Account.accountId, and only non-blocked rows install it.
 */
internal class EBAccountSelectionAdapter(clickListener: (String) -> Unit)
    : ListDelegationAdapter<List<ListItem>>() {

    /**
     * Both delegates are registered before any items exist, and items start as an empty list until
     * the caller replaces it through setItems.
     */
    init {
        delegatesManager.addDelegate(createHeaderDelegate())
        delegatesManager.addDelegate(createAccountsItemsDelegate(clickListener))
        items = listOf()
    }

    // A single balance is shown large; several balances are joined by a separator in smaller text.
    private fun renderBalances(view: TextView, balances: Map<String, Double>) {
        // Example: balances {USD=10.0, EUR=5.5}, in that iteration order, give "10.0 USD
        // <separator> 5.5 EUR" at 18sp, while {USD=10.0} alone gives "10.0 USD" at 24sp. An empty
        // map matches neither branch, so the view keeps whatever text and size it had from an
        // earlier bind.
        if (balances.size == 1) {
            val firstItem = balances.entries.first()
            // The Double is printed with its default string form, so 10 shows as "10.0", and the
            // map key follows it.
            view.text = "${firstItem.value} ${firstItem.key}"
            view.textSize = 24f
        } else if (balances.size > 1) {
            val resultBalanceTitle = StringBuilder()
            balances.entries.forEachIndexed { index, entry ->
                if (index > 0) {
                    resultBalanceTitle.append(" ")
                    resultBalanceTitle.append(
                        view.context
                            .getString(StringResourceIds.enbank_balance_separator)
                    )
                    resultBalanceTitle.append(" ")
                }
                resultBalanceTitle.append(entry.value)
                resultBalanceTitle.append(" ")
                resultBalanceTitle.append(entry.key)
            }
            view.text = resultBalanceTitle
            view.textSize = 18f
        }
    }

    private fun createHeaderDelegate() =
        object : LayoutItemDelegate<Header, ListItem>(
            LayoutResources.bank_account_header_item, Header::class.java) {
            override fun bindViewHolder(item: Header, viewHolder: ItemViewHolder) {
                // Inside this block, getString and Glide.with(this) both use the item view's
                // context.
                with(viewHolder.itemView.context) {
                    // The title string is formatted with the header's account count.
                    viewHolder.itemView.findViewById<TextView>(R_id.title).text =
                        getString(StringResourceIds.enbank_total_balance, item.accountsNumber)
                    renderBalances(viewHolder.itemView.findViewById<TextView>(R_id.amount), item.balances)
                    // The placeholder drawable is shown until the icon URL finishes loading.
                    Glide
                        .with(this)
                        .load(item.bankIconUrl)
                        .placeholder(DrawableIds.bank_or_country_item_placeholder)
                        .into(viewHolder.itemView.findViewById<ImageView>(R_id.icon))
                }
            }
        }

    private fun createAccountsItemsDelegate(clickListener: (String) -> Unit) =
        object : LayoutItemDelegate<Account, ListItem>(
            LayoutResources.bank_account_item, Account::class.java) {
            override fun bindViewHolder(item: Account, viewHolder: ItemViewHolder) {
                with(viewHolder.itemView.context) {
                    viewHolder.itemView.findViewById<TextView>(R_id.title).text =
                        item.title
                    // Rows are recycled. The non-blocked branch therefore resets title colour,
                    // checkbox visibility, clickability and background, so a row that was blocked
                    // before does not keep that look.
                    val title = viewHolder.itemView.findViewById<TextView>(R_id.title)
                    if (item.isBlocked) {
                        // The row's original title colours are saved in a view tag only once. A
                        // later blocked bind skips the save, so the label colour set below never
                        // replaces the stored original.
                        if (title.getTag(R_id.title) == null) title.setTag(R_id.title, title.textColors)
                        title.setTextColor(ContextCompat.getColor(this, R_color.eb_text_label))
                        viewHolder.itemView.findViewById<TextView>(R_id.amount).text =
                            getString(StringResourceIds.bankimport_chooseacc_linked)
                        viewHolder.itemView.findViewById<ImageView>(R_id.checkbox).visibility = View.GONE
                        viewHolder.itemView.findViewById<ConstraintLayout>(R_id.item).isClickable =
                            false
                        viewHolder.itemView.findViewById<ConstraintLayout>(R_id.item)
                            .setBackgroundResource(DrawableIds.select_bank_item_disabled_background)
                    } else {
                        (title.getTag(R_id.title) as? ColorStateList)?.let { title.setTextColor(it) }
                        viewHolder.itemView.findViewById<TextView>(R_id.amount).text =
                            item.amount
                        // isSelected picks between the blue checkmark and the empty radio image.
                        if (item.isSelected) {
                            viewHolder.itemView.findViewById<ImageView>(R_id.checkbox)
                                .setImageResource(DrawableIds.ic_blue_checkmark)
                        } else {
                            viewHolder.itemView.findViewById<ImageView>(R_id.checkbox)
                                .setImageResource(DrawableIds.ic_radio_button_unchecked)
                        }
                        viewHolder.itemView.findViewById<ImageView>(R_id.checkbox).visibility = View.VISIBLE
                        viewHolder.itemView.findViewById<ConstraintLayout>(R_id.item).isClickable =
                            true
                        // The listener is attached again on each bind, so it carries the accountId
                        // of the item now bound to this view rather than an earlier one.
                        viewHolder.itemView.findViewById<ConstraintLayout>(R_id.item)
                            .setOnDebouncedClickListener { clickListener(item.accountId) }
                        viewHolder.itemView.findViewById<ConstraintLayout>(R_id.item)
                            .setBackgroundResource(DrawableIds.select_bank_item_background)
                    }
                }
            }
        }

}
