/*
 * DiffUtil callback that treats two items as the same only when they are equal, then judges
 * content per item kind. Header, info, placeholder, empty and balance rows of a matching kind
 * always count as unchanged, operations are compared by id, and dates by current day.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import androidx.recyclerview.widget.DiffUtil
import app.list.items.AccountBalanceItem
import app.list.items.DateItem
import app.list.items.FutureHeaderItem
import app.list.items.HeaderItem
import app.list.items.InfoItem
import app.list.items.NoOperationsItem
import app.list.items.OperationItem
import app.list.items.PlaceholderItem
import app.list.items.UnspecifiedHeaderItem

internal class HistoryDiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            // Two DateItems with different currentDay skip this branch and fall through to the
            // else, which returns old == new.
            old is DateItem && new is DateItem && old.currentDay == new.currentDay -> true
            old is FutureHeaderItem && new is FutureHeaderItem -> true
            old is UnspecifiedHeaderItem && new is UnspecifiedHeaderItem -> true
            old is HeaderItem && new is HeaderItem -> true
            // A change in any other field of an operation with the same id is not reported as a
            // content change.
            old is OperationItem && new is OperationItem ->
                old.operation.id == new.operation.id
            old is InfoItem && new is InfoItem -> true
            // Uses == against PlaceholderItem itself instead of a type check.
            old == PlaceholderItem && new == PlaceholderItem -> true
            old is NoOperationsItem && new is NoOperationsItem -> true
            old is AccountBalanceItem && new is AccountBalanceItem -> true
            else -> old == new
        }
    }
}
