/*
 * Collapsible header row that defaults to zero operations and collapsed.
 */
package app.list.items

data class FutureHeaderItem(
        val operationCount: Int = 0,
        val isExpanded: Boolean = false
) : ListItem()
