/*
 * Diffs pitch rows for the list. Two rows count as the same item only when they are equal as data
 * classes, and their content counts as unchanged whenever their classes match.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding

import com.lanbevan.core.recycler.common.ListDiffCallback

class PitchItemDiffCallback(oldItems: List<PitchItem>, newItems: List<PitchItem>) :
    ListDiffCallback<PitchItem>(oldItems, newItems) {

    override fun isSameItem(oldItem: PitchItem, newItem: PitchItem): Boolean {
        return oldItem == newItem
    }

    override fun isSameContent(oldItem: PitchItem, newItem: PitchItem): Boolean {
        return oldItem::class == newItem::class
    }
}
