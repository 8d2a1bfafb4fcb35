/*
 * Tells DiffUtil how an old and a new currency list differ, matching items by their currency code.
 */
package com.lanbevan.coinkeeper3.presentation.common.currency

import androidx.recyclerview.widget.DiffUtil
import com.lanbevan.domain.currency.CurrencyInfo

class CurrencyDiffCallback(
        private val oldList: List<CurrencyInfo>,
        private val newList: List<CurrencyInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].code == newList[newItemPosition].code
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the same code check as areItemsTheSame, so a row whose code is unchanged counts as
        // unchanged even if its name or symbol differs.
        return oldList[oldItemPosition].code == newList[newItemPosition].code
    }
}
