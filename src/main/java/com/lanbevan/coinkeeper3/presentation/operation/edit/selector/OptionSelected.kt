/*
 * Event carrying the SelectorItem the user picked in the selector.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.selector

import com.lanbevan.domain.model.SelectorItem

data class OptionSelected(
    val selected: SelectorItem
) : SelectorEvent()
