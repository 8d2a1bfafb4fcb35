/*
 * Exposes operation data as RxJava streams: live counts and flags over all operations, the planned
 * operations without a notification, and a one-shot date-range query. Each live stream first emits
 * a DAO read on the io scheduler. It then re-reads whenever a change notification passes the
 * OperationEntity TypeFilter and suppresses consecutive equal values. The date-range query is a
 * Single and does not follow later changes.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
import java.util.Date

class GetOperationsAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationDAO: OperationDAO
) {

    /**
     * Observes the number of non deleted operations.
     */
    fun observeActiveCount(): Observable<Int> {
        // After mapping to size, the second distinctUntilChanged hides list changes that keep the
        // same count. For example, editing one of three active operations still yields 3, so
        // nothing is emitted.
        return Observable.merge(Observable.fromCallable {
            operationDAO.listAll().filter { !it.isDeleted }
        }.subscribeOn(Schedulers.io()), entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
            .map {
                operationDAO.listAll().filter { !it.isDeleted }
            }
        )
            .distinctUntilChanged()
            .map(::countOf)
            .distinctUntilChanged()
    }

    fun observePlannedOperations(): Observable<List<OperationEntity>> {
        return Observable.merge(
            Observable.fromCallable {
                operationDAO.listPlannedOperationsWithoutNotification()
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes().observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    operationDAO.listPlannedOperationsWithoutNotification()
                }
        )
            .distinctUntilChanged()
    }

    fun observeHasActiveOperations(): Observable<Boolean> {
        return Observable.merge(Observable.fromCallable {
            // Loads every operation, deleted ones included, and leaves the decision to
            // hasActiveOperations. A table holding only deleted operations yields false, and an
            // empty table also yields false.
            operationDAO.listAll()
        }.subscribeOn(Schedulers.io()), entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
            .map {
                operationDAO.listAll()
            }
        )
            .distinctUntilChanged()
            .map(::hasActiveOperations)
            .distinctUntilChanged()
    }

    /**
     * Reads the interval once per call. Unlike the observe methods, it does not listen to
     * entityMonitor, so later edits inside the interval need a new call.
     */
    fun getOperationsByDateInterval(start: Date, end: Date): Single<List<OperationEntity>> = fromCallable {
        operationDAO.listByDateInterval(
            start,
            end
        )
    }

    private fun countOf(list: List<OperationEntity>): Int {
        return list.size
    }

    private fun hasActiveOperations(list: List<OperationEntity>): Boolean {
        return list.any { !it.isDeleted }
    }
}
