package com.lanbevan.domain.actions

import be.p_2
import be.w_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.observeTypes
import oe.a_2
import java.util.Date

class GetOperationsAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationDAO: OperationDAO
) {

    /**
     * Observes the number of non deleted operations.
     */
    fun observeActiveCount(): p_2<Int> {
        // The list is read once up front and then re-read on every OperationEntity change. Deleted
        // rows are dropped before countOf, which only takes the size.
        return p_2.z0(p_2.r0 {
            operationDAO.listAll().filter { !it.isDeleted }
        }.g1(a_2.c()), entityMonitor.observeTypes()
            .F0(a_2.c())
            .b0(TypeFilter(OperationEntity::class.java))
            .y0 {
                operationDAO.listAll().filter { !it.isDeleted }
            }
        )
            .J()
            .y0(::countOf)
            .J()
    }

    fun observePlannedOperations(): p_2<List<OperationEntity>> {
        return p_2.z0(
            p_2.r0 {
                operationDAO.listPlannedOperationsWithoutNotification()
            }.g1(a_2.c()),
            entityMonitor.observeTypes().F0(a_2.c())
                .b0(TypeFilter(OperationEntity::class.java))
                .y0 {
                    operationDAO.listPlannedOperationsWithoutNotification()
                }
        )
            .J()
    }

    fun observeHasActiveOperations(): p_2<Boolean> {
        return p_2.z0(p_2.r0 {
            // Unlike the count, the unfiltered list goes downstream, and deletion is checked in
            // hasActiveOperations.
            operationDAO.listAll()
        }.g1(a_2.c()), entityMonitor.observeTypes()
            .F0(a_2.c())
            .b0(TypeFilter(OperationEntity::class.java))
            .y0 {
                operationDAO.listAll()
            }
        )
            .J()
            .y0(::hasActiveOperations)
            .J()
    }

    /**
     * This is a one-shot read: unlike the observe methods, it does not re-run when operations
     * change.
     */
    fun getOperationsByDateInterval(start: Date, end: Date): w_2<List<OperationEntity>> = fromCallable {
        operationDAO.listByDateInterval(
            start,
            end
        )
    }

    private fun countOf(list: List<OperationEntity>): Int {
        return list.size
    }

    /**
     * Returns false for an empty list or when every operation is deleted.
     */
    private fun hasActiveOperations(list: List<OperationEntity>): Boolean {
        return list.any { !it.isDeleted }
    }
}
