/*
 * Streams the full action log whenever the database reports a change touching ActionLogEntity.
 * Change notifications from the lifecycle listener are filtered by entity class, and each one that
 * passes triggers a list() read inside a transaction. Consecutive identical lists are dropped.
 */
package com.lanbevan.domain.actions

import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.database.entity.ActionLogEntity
import com.lanbevan.domain.utils.ClassListPredicate
import com.lanbevan.domain.utils.observeTypes
import model.DaoEntity
import io.reactivex.schedulers.Schedulers
class WatchActionLogAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val actionLogDAO: ActionLogDAO,
    private val transactions: TransactionRunner
) {

    fun watch(): Observable<List<ActionLogEntity>> {
        return entityMonitor
            .observeTypes()
            .subscribeOn(Schedulers.io())
            .filter(ClassListPredicate<Collection<Class<out DaoEntity>>>(arrayOf<Class<out DaoEntity>>(ActionLogEntity::class.java)))
            .map {
                transactions.runInTransaction {
                    actionLogDAO.list()
                }
            }
            .distinctUntilChanged()
    }

}
