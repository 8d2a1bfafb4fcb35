/*
 * Event carrying the remind selector choice; bindActions in EditOperationFlow turns it into
 * SetRemindOptionsAction. Equality and hash depend only on selectorItem.
 */
package com.lanbevan.domain.operation

import com.lanbevan.domain.model.SelectorItem

class SetRemindOptions(val selectorItem: SelectorItem) : OperationSealed() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetRemindOptions) return false
        if (selectorItem != other.selectorItem) return false
        return true
    }

    override fun hashCode(): Int {
        return selectorItem.hashCode()
    }

    override fun toString(): String {
        return "SetRemindOptions(selectorItem=$selectorItem)"
    }
}
