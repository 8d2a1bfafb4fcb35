/*
 * Diff callback for budget items that treats an old and a new item as the same when their
 * categories share an id, whatever their other fields hold.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import budget.BudgetItem
import com.lanbevan.core.recycler.common.ListDiffCallback

class PromoCardDiffCallback(private val oldList:List<BudgetItem>, private val newList:List<BudgetItem>):ListDiffCallback<BudgetItem>(oldList, newList){

  override fun areItemsTheSame(oldItemPosition:Int, newItemPosition:Int):Boolean=
    oldItems[oldItemPosition].category.id==newItems[newItemPosition].category.id
}
