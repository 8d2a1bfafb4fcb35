/*
 * Holds the entity monitor, operation view DAO and operation mapper as dependencies and declares
 * no methods.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.EntityMonitor
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.domain.mapper.OperationMapper

class OperationsViewAction(
    private val entityMonitor: EntityMonitor,
    private val operationsDao: OperationViewDAO,
    private val operationMapper: OperationMapper
) {
}
