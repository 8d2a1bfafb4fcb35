/*
 * Lets DiffUtil compare two card lists position by position. Items count as the same, and as
 * unchanged, only when they are equal, so a card whose data changed is reported as removed and
 * inserted rather than updated.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import androidx.recyclerview.widget.DiffUtil
import com.lanbevan.domain.model.promocards.StoriesCard

class PromoCardsDiffCallback(private val oldList: List<StoriesCard>, private val newList: List<StoriesCard>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
