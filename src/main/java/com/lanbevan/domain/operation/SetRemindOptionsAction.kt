/*
 * Action that reduce applies by replacing the remind options' selection while keeping their
 * checked flag; equal when selectorItem is equal.
 */
package com.lanbevan.domain.operation

import com.lanbevan.domain.model.SelectorItem

internal class SetRemindOptionsAction(val selectorItem: SelectorItem) : OperationAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetRemindOptionsAction) return false
        return selectorItem == other.selectorItem
    }

    override fun hashCode(): Int {
        return selectorItem.hashCode()
    }

    override fun toString(): String {
        return "SetRemindOptionsAction(selectorItem=$selectorItem)"
    }
}
