/*
 * Header row with the same count and expansion defaults as FutureHeaderItem, kept as a distinct
 * type.
 */
package app.list.items

data class UnspecifiedHeaderItem(
        val operationCount: Int = 0,
        val isExpanded: Boolean = false
) : ListItem()
