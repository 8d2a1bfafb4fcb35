/*
 * Holds the remind toggle and its interval, off with ONE_DAY by default.
 */
package com.lanbevan.domain.operation

import com.lanbevan.domain.model.SelectorItem

data class RemindOperationOptions(
    val isChecked: Boolean = false,
    val remind: SelectorItem = SelectorItem.ONE_DAY
)
