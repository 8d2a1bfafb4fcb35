/*
 * Operation row whose correction flag defaults to false and whose display strings default to
 * empty, so a plain operation needs only the operation and its icon.
 */
package app.list.items

import app.budget.ui.Icon
import tariff.Operation

data class OperationItem(
        val operation: Operation,
        val icon: Icon,
        val isCorrection: Boolean = false,
        val displayedCardForCorrection: String = "",
        val formattedAmount: String = "",
        val formattedSecondaryAmount: String = ""
) : ListItem()
