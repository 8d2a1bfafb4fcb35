/*
 * Applies the same ascending creationDate order to the unspecified operations, before their first
 * ten ids are kept.
 */
package com.lanbevan.core.debug

import com.lanbevan.database.entity.OperationViewEntity

class UnspecifiedOperationDateComparator : Comparator<OperationViewEntity> {
    override fun compare(o1: OperationViewEntity, o2: OperationViewEntity): Int {
        return compareValues(o1.creationDate, o2.creationDate)
    }
}
