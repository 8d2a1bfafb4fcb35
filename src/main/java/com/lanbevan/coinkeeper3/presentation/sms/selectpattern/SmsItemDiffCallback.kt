/*
 * Compares two row lists for DiffUtil: SMS rows match by id, other rows match by equality, and
 * contents match only when the rows are fully equal.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import androidx.recyclerview.widget.DiffUtil

class SmsItemDiffCallback(
    private val oldList: List<SmsListItem>,
    private val newList: List<SmsListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * So an SmsItem whose selection changed counts as the same row with new contents, and it is
     * updated instead of removed and inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return if (old is SmsItem && new is SmsItem) {
            // Consider each sms-text as a unique item
            old.id == new.id
        } else {
            old == new
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return newList[newItemPosition]
    }
}
