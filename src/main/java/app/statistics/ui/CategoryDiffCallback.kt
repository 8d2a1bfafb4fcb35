/*
 * Diff callback for lists of statistics selections that matches items by their kind and selection
 * flag. It treats contents as equal whenever the runtime classes match.
 */
package app.statistics.ui

import app.statistics.model.DonutSelection
import app.statistics.model.StatisticsSelection
import app.statistics.model.StatisticsSelectionState
import com.lanbevan.core.recycler.common.ListDiffCallback

class CategoryDiffCallback(
    private val oldList: List<StatisticsSelection>,
    private val newList: List<StatisticsSelection>,
): ListDiffCallback<StatisticsSelection>(oldList, newList) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // Items match only when both are DonutSelection, or both are StatisticsSelectionState, and
        // their isSelected flags are equal. Any other pairing, including mixed kinds, is not the
        // same item.
        val donutSelectionEquals =
            oldItem is DonutSelection && newItem is DonutSelection
                    && oldItem.isSelected == newItem.isSelected
        val selectionStateEquals =
            oldItem is StatisticsSelectionState && newItem is StatisticsSelectionState
                    && oldItem.isSelected == newItem.isSelected

        return donutSelectionEquals || selectionStateEquals
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // Only the classes are compared, so a change in any other field never marks an item as
        // changed.
        return oldItem::class == newItem::class
    }
}
