/*
 * Answers whether an account has operations in two ways: a stream and a one-shot Single. The
 * stream merges one query on the io scheduler with a fresh query each time the entity monitor
 * reports an OperationEntity change. The Single uses hasActiveOperations, which ignores operations
 * whose main tag is the correction tag.
 */
package com.lanbevan.domain.actions

import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.database.EntityMonitor
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.utils.TypeFilter
import model.DaoEntity
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
class AccountOperationsAction(
    private val operationDAO: OperationDAO,
    private val correctionTagHelper: CorrectionTagProvider,
    private val entityMonitor: EntityMonitor
) {

    // True when the account has any operation not tagged with the correction tag
    private fun hasActiveOperations(accountId: String): Boolean {
        // When no correction tag exists, every operation of the account counts.
        return correctionTagHelper.findCorrectionTag()
            ?.let { correctionTag ->
                operationDAO.listByAccount(accountId)
                    .any { it.mainTagId != correctionTag.id }
            } ?: operationDAO.listByAccount(accountId).isNotEmpty()
    }

    /**
     * The merged stream drops repeats, so DAO answers true, true, false reach subscribers as true,
     * false.
     */
    fun observeHasOperations(accountId: String): Observable<Boolean> {
        return Observable.merge(
            Observable.fromCallable { operationDAO.hasAnyNotDeletedOperation(accountId) }
                .subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map { operationDAO.hasAnyNotDeletedOperation(accountId) }
        ).distinctUntilChanged()
    }

    fun hasOperationsForAccount(accountId: String): Single<Boolean> {
        // No subscribeOn is set here, so the DAO reads run on whatever scheduler the subscriber
        // picks.
        return Single.fromCallable { hasActiveOperations(accountId) }
    }
}
