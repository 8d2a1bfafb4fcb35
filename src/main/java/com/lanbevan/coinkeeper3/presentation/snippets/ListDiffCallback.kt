/*
 * Tells DiffUtil how two BankImportItem lists differ; BankImportAdapter uses it.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import androidx.recyclerview.widget.DiffUtil
import snippets.BankImportItem

internal class ListDiffCallback(
    private val oldList: List<BankImportItem>,
    private val newList: List<BankImportItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items match by equals, so areContentsTheSame only runs on pairs already judged equal.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only bankId and bgColor are compared, the two fields that onBindViewHolder draws.
        return oldList[oldItemPosition].bankId == newList[newItemPosition].bankId &&
            oldList[oldItemPosition].bgColor == newList[newItemPosition].bgColor
    }
}
