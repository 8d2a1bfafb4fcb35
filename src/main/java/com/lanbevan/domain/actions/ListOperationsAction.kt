package com.lanbevan.domain.actions

import model.Operation
import be.p_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import oe.a_2
import java.util.Date

/**
 * Reads operations for one account in a date range and maps each row to the Operation model,
 * refreshing when operations or accounts change.
 */
class ListOperationsAction(
    private val operationViewDAO: OperationViewDAO,
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationMapper: OperationMapper
) {
    // Emits the list once on subscription and again whenever operations or accounts change.
    fun listOperations(
        startDate: Date,
        endDate: Date,
        accountId: String
    ): p_2<List<Operation>> = p_2.z0(
        p_2.r0 {
            // The mapper gets each entity together with the whole fetched list, so mapping can use
            // sibling rows.
            operationViewDAO.listUnspecified(startDate, endDate, accountId).let {
                it.map { entity -> operationMapper.map(entity, it) }
            }
        }.g1(a_2.c()),
        entityMonitor.observeTypes()
            .F0(a_2.c())
            .b0(TypeFilter(OperationEntity::class.java, AccountEntity::class.java))
            .y0 {
                // Repeats the initial query so refreshes keep the same date range and account.
                operationViewDAO.listUnspecified(startDate, endDate, accountId).let {
                    it.map { entity -> operationMapper.map(entity, it) }
                }
            }
    ).J()
}
