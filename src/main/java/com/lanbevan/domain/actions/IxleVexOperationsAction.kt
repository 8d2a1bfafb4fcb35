/*
 * Manages operations flagged with needIxleVex: it lists and watches them, applies categorization
 * results to them, and bulk-sets or clears the flag. applyCategorized runs updateLocalOperations
 * in one transaction. There each still-flagged operation gets the given main tag, has its flag
 * cleared and its amount applied to its account balance, and may get an extra tag link.
 * watchNeedIxleVex emits the flagged list once on start and again whenever the database reports an
 * OperationEntity change.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.OperationTagEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.grpc.CategorizedOperation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
class IxleVexOperationsAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationDAO: OperationDAO,
    private val operationTagDAO: OperationTagDAO,
    private val accountDAO: AccountDAO,
    private val tagDAO: TagDAO,
    private val transactionRunner: TransactionRunner,
    private val bankImportUseCase: LicenseAwareBankChecker
) {

    fun applyCategorized(categorizedList: List<CategorizedOperation>?): Completable {
        // Null or empty input completes at once without touching the database.
        if (categorizedList.isNullOrEmpty()) {
            return Completable.complete()
        }

        // Deferred: the transaction runs on subscription, on whatever scheduler the caller
        // subscribes on.
        return Completable.fromCallable { updateLocalOperations(categorizedList) }
    }

    fun fetchNeedIxleVexOnce(): Single<List<OperationEntity>> {
        return Single.fromCallable { fetchNeedIxleVex() }
            .subscribeOn(Schedulers.io())
    }

    private fun fetchNeedIxleVex(): List<OperationEntity> {
        return operationDAO.listNeedIxleVex()
    }

    fun watchNeedIxleVex(): Observable<List<OperationEntity>> {
        // The first source gives the initial list, and the second re-queries on each
        // OperationEntity change. distinctUntilChanged drops a re-query whose list is element-wise
        // equal to the previous one.
        return Observable
            .merge(
                Observable.fromCallable<List<OperationEntity>> { operationDAO.listNeedIxleVex() }
                    .subscribeOn(Schedulers.io()),
                entityMonitor.observeTypes()
                    .observeOn(Schedulers.io())
                    .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                    .map { operationDAO.listNeedIxleVex() }
            )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    private fun updateLocalOperations(categorized: List<CategorizedOperation>) {
        transactionRunner.transaction {
            for (item in categorized) {
                // Unknown ids and operations whose flag is already cleared are skipped, so
                // re-applying the same result does not apply the amount to the account twice.
                val localOperation = operationDAO.findById(item.id) ?: continue
                if (!localOperation.needIxleVex) continue

                val mainTagId = item.mainTagId
                val mainTag = findTagById(mainTagId)

                // An unusable main tag (missing, deleted, hidden or locked) still clears the flag,
                // so the operation is not retried. It keeps its current tag and leaves the account
                // balance untouched.
                if (mainTag == null || mainTag.isDeleted || mainTag.isHidden || mainTag.isLocked) {
                    operationDAO.update(localOperation.copy(needIxleVex = false))
                    continue
                }

                val updated = localOperation.copy(
                    mainTagId = mainTagId, needIxleVex = false
                )

                operationDAO.update(updated)

                // The balance changes only on this path, once per operation, in the same
                // transaction as the flag clear.
                applyIxleVex(updated)

                val suggestedTagId = item.suggestedTagId
                // The extra tag link is created only if that tag exists; its deleted, hidden or
                // locked state is not checked.
                if (findTagById(suggestedTagId) != null) {
                    operationTagDAO.createOrUpdate(
                        OperationTagEntity(suggestedTagId, localOperation.id), emptyList()
                    )
                }
            }
        }
    }

    private fun applyIxleVex(operation: OperationEntity) {
        // A missing account leaves balances unchanged without failing the transaction.
        val account = accountDAO.findById(operation.accountId) ?: return

        val update = AccountBalanceCalculator
            .applyAmount(
                account,
                operation.sign,
                operation.amount,
                bankImportUseCase.isBankImportAllowed(account.id, account.bankId)
            )

        accountDAO.update(update)
    }

    private fun findTagById(tagId: String?): TagEntity? {
        // Null or empty ids return null without a DAO lookup.
        if (tagId.isNullOrEmpty()) return null
        return tagDAO.findById(tagId)
    }

    fun markAllUnspecifiedToNeedIxleVex() {
        // Flags every operation returned by listAllUnspecified(false), all in one transaction.
        transactionRunner.transaction {
            operationDAO.listAllUnspecified(false).forEach { entity ->
                operationDAO.update(entity.copy(needIxleVex = true))
            }
        }
    }

    fun removeAllIxleVexFlags() {
        transactionRunner.transaction {
            operationDAO.listNeedIxleVex().forEach { entity ->
                operationDAO.update(entity.copy(needIxleVex = false))
            }
        }
    }
}
