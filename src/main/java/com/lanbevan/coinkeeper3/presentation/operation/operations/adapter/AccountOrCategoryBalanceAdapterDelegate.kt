/*
 * Renders the account or category balance row in a list built with adapter delegates. It claims
 * AccountBalanceItem entries and inflates the row through view binding. On each bind it fills the
 * icon, name, balance and budget text, and wires the edit button to the callback passed into the
 * constructor.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.CategoryIconView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.databinding.ItemAccountOrCategoryBalanceBinding
import app.budget.ui.Icon
import app.list.items.AccountBalanceItem
import app.list.items.ListItem
import resources.R

class AccountOrCategoryBalanceAdapterDelegate(
    private val accountOrCategoryEditListener: () -> Unit
) : AbsListItemAdapterDelegate<AccountBalanceItem, ListItem, AccountOrCategoryBalanceAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is AccountBalanceItem
    }

    override fun onBindViewHolder(
        item: AccountBalanceItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        // A row with the default icon hides the icon view as GONE, so it takes no space, and
        // setIcon is called only for other icons.
        val hasIcon = item.icon != Icon.DEFAULT_ICON
        viewHolder.iconView.visibility = if (hasIcon) View.VISIBLE else View.GONE

        if (hasIcon) {
            viewHolder.iconView.setIcon(item.icon)
        }
        viewHolder.nameView.text = item.name
        viewHolder.balanceView.text = item.balance
        if (!item.budget.isNullOrEmpty()) {
            // budget followed by the currency part of the balance
            viewHolder.budgetView.text = viewHolder.itemView.context.getString(
                R.string.amount_divider,
                " " + item.budget + item.balance.substring(item.balance.indexOf(" "))
            )
        } else {
            // The text is cleared explicitly because the holder may be recycled from a row that
            // showed a budget.
            viewHolder.budgetView.text = ""
        }

        // The listener is replaced on every bind. It takes no arguments, so every row invokes the
        // same callback.
        viewHolder.editButton.setOnDebouncedClickListener {
            accountOrCategoryEditListener.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemAccountOrCategoryBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holds the bound views once at creation, so each bind reuses them instead of looking them up
     * again.
     */
    class ViewHolder(binding: ItemAccountOrCategoryBalanceBinding) : RecyclerView.ViewHolder(binding.root) {
        val iconView: CategoryIconView = binding.icon
        val nameView: TextView = binding.name
        val balanceView: TextView = binding.balance
        val budgetView: TextView = binding.budget
        val editButton: ImageView = binding.edit
    }
}
