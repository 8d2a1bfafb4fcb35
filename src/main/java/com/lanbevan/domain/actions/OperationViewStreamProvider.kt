/*
 * Keeps a database lifecycle listener, an operation view DAO and an operation mapper as private
 * constructor properties, with no body.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.domain.mapper.OperationMapper

class OperationViewStreamProvider(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationViewDAO: OperationViewDAO,
    private val operationMapper: OperationMapper,
)
