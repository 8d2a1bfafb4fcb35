/*
 * Treats two list items as the same item whenever their runtime classes match; elements must be
 * non-null because of the !! checks.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import com.lanbevan.core.recycler.common.ListDiffCallback

class GenericDiffCallback<T>(private val oldList:List<T>, private val newList:List<T>):ListDiffCallback<T>(oldList, newList){

  override fun areItemsTheSame(oldItemPosition:Int, newItemPosition:Int):Boolean=
    oldItems[oldItemPosition]!!.javaClass==newItems[newItemPosition]!!.javaClass
}
