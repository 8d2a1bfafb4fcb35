/*
 * Orders operations by ascending creationDate, so sorting and then taking ten keeps the
 * earliest-created specified operations.
 */
package com.lanbevan.core.debug

import com.lanbevan.database.entity.OperationViewEntity

class SpecifiedOperationDateComparator : Comparator<OperationViewEntity> {
    override fun compare(o1: OperationViewEntity, o2: OperationViewEntity): Int {
        return compareValues(o1.creationDate, o2.creationDate)
    }
}
