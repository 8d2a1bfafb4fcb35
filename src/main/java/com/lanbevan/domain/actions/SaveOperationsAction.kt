/*
 * Inserts a batch of operations in one transaction, skipping those already stored for the same
 * account under either external id, and returns the inserted ones in input order.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity

class SaveOperationsAction(
    private val transactionRunner: TransactionRunner,
    private val operationDAO: OperationDAO,
) {
    private fun isExistingOperation(
        externalId: String,
        externalIdOld: String,
        accountId: String?,
    ): Boolean {
        // Matches only rows whose accountId equals the given one, so the same external id on
        // another account does not count as existing.
        return operationDAO.listByExternalId(externalId).any { it.accountId == accountId } ||
            operationDAO.listByExternalId(externalIdOld).any { it.accountId == accountId }
    }


    fun saveOperationsWithCheckByExternalId(operations: List<OperationEntity>): List<OperationEntity> {
        val added = mutableListOf<OperationEntity>()
        transactionRunner.transaction {
            operations.forEach { operation ->
                val externalId = operation.externalId
                val externalIdOld = operation.externalIdOld
                // The duplicate check runs only when both ids are non-empty; an operation missing
                // either id is always inserted.
                val skip = !externalId.isNullOrEmpty() && !externalIdOld.isNullOrEmpty() &&
                    isExistingOperation(externalId, externalIdOld, operation.accountId)
                if (!skip) {
                    operationDAO.create(operation)
                    added.add(operation)
                }
            }
        }
        return added
    }
}
