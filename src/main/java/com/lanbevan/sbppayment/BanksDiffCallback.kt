/*
 * Compares adapter rows by data-class equality, so a row whose content changes counts as removed
 * and re-added rather than updated.
 */
package com.lanbevan.sbppayment

import androidx.recyclerview.widget.DiffUtil
import com.lanbevan.sbppayment.BanksAdapter.Item

object BanksDiffCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
}
