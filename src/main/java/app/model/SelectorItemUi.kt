/*
 * Pairs a SelectorItem with a selection flag, text and hint; by default the item is unselected,
 * UNRECOGNIZED and has empty texts.
 */
package app.model

import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.utils.StringOrAny

data class SelectorItemUi(
    val item: SelectorItem = SelectorItem.UNRECOGNIZED,
    val isSelected: Boolean = false,
    val text: StringOrAny = StringOrAny.Empty,
    val hint: StringOrAny = StringOrAny.Empty
)
