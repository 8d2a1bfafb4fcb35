/*
 * Reports whether the action log holds any entries, both as a live flag and as a one-off status
 * with the last sync date. The live flag rereads the log count inside a transaction at
 * subscription and again on each action log change. Equal consecutive values are suppressed.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.database.entity.ActionLogEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import app.model.ChangesStatus

import io.reactivex.schedulers.Schedulers
class GetChangedStatusAction(
    private val localData: LocalData,
    private val actionLogDAO: ActionLogDAO,
    private val entityMonitor: DatabaseLifecycleListener,
    private val transactions: TransactionRunner
) {

    // Emits the current state once, then re-checks it whenever the action log changes
    val hasChanges: Observable<Boolean>
        get() = Observable.merge(
            Observable.fromCallable { transactions.runInTransaction { actionLogDAO.count() > 0 } }
                .subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(ActionLogEntity::class.java)))
                .map { transactions.runInTransaction { actionLogDAO.count() > 0 } }
        ).distinctUntilChanged()

    /**
     * Each access creates a new Single. The count and lastSyncDate are read when it is subscribed,
     * inside one transaction.
     */
    val changedStatus: Single<ChangesStatus>
        get() = Single.fromCallable<ChangesStatus> {
            transactions.runInTransaction {
                ChangesStatus(actionLogDAO.count() > 0, localData.lastSyncDate)
            }
        }
}
