package com.lanbevan.domain.actions

import model.Operation
import be.p_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import oe.a_2
import java.util.Date

class OperationsQueryAction(
    private val operationViewDAO: OperationViewDAO,
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationMapper: OperationMapper,
) {
    /**
     * Covers all accounts in the range, unlike ListOperationsAction. It refreshes only on
     * OperationEntity changes, so account edits alone do not re-emit.
     */
    fun getAllOperations(
        startDate: Date,
        endDate: Date,
    ): p_2<List<Operation>> = p_2.z0(
        p_2.r0 {
            operationViewDAO
                .listAllUnspecified(from = startDate, to = endDate).let {
                    // Each entity is mapped with the full list as context, as in
                    // ListOperationsAction.
                    it.map { entity -> operationMapper.map(entity, it) }
                }
        }.g1(a_2.c()),
        entityMonitor.observeTypes()
            .F0(a_2.c())
            .b0(TypeFilter(OperationEntity::class.java))
            .y0 {
                operationViewDAO
                    .listAllUnspecified(from = startDate, to = endDate).let {
                        it.map { entity -> operationMapper.map(entity, it) }
                    }
            }
    ).J()

    /**
     * Re-queried on every operation change, so the flag follows updates to that account's
     * operations.
     */
    fun hasAnyNeverSeenOperations(accountId: String): p_2<Boolean> = p_2.z0(
        p_2.r0 {
            operationViewDAO.hasAnyNeverSeenOperations(accountId)
        }.g1(a_2.c()),
        entityMonitor.observeTypes()
            .F0(a_2.c())
            .b0(TypeFilter(OperationEntity::class.java))
            .y0 {
                operationViewDAO.hasAnyNeverSeenOperations(accountId)
            }
    ).J()

    /**
     * Same refresh rule as hasAnyNeverSeenOperations, but uses the unspecified-only query.
     */
    fun hasAnyUnspecifiedNeverSeenOperations(accountId: String): p_2<Boolean> = p_2.z0(
        p_2.r0 {
            operationViewDAO.hasAnyUnspecifiedNeverSeenOperations(accountId)
        }.g1(a_2.c()),
        entityMonitor.observeTypes()
            .F0(a_2.c())
            .b0(TypeFilter(OperationEntity::class.java))
            .y0 {
                operationViewDAO.hasAnyUnspecifiedNeverSeenOperations(accountId)
            }
    ).J()
}
