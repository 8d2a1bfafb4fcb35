/*
 * Offers three live queries on the operation view: all mapped operations in a date range, and two
 * per-account flags for never-seen operations. Each one runs a fromCallable once on io at
 * subscription and merges it with re-queries triggered by operation entity changes.
 * distinctUntilChanged suppresses repeats. Only OperationEntity changes trigger a refresh here;
 * account changes do not.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import tariff.Operation
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
import java.util.Date

class OperationsQueryAction(
    private val operationViewDAO: OperationViewDAO,
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationMapper: OperationMapper,
) {
    /**
     * This query is not limited to one account, and each entity is mapped with the full fetched
     * list passed along.
     */
    fun getAllOperations(
        startDate: Date,
        endDate: Date,
    ): Observable<List<Operation>> = Observable.merge(
        Observable.fromCallable {
            operationViewDAO
                .listAllUnspecified(startDate, endDate).let {
                    it.map { entity -> operationMapper.map(entity, it) }
                }
        }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
            .map {
                operationViewDAO
                    .listAllUnspecified(startDate, endDate).let {
                        it.map { entity -> operationMapper.map(entity, it) }
                    }
            }
    ).distinctUntilChanged()

    /**
     * Thanks to distinctUntilChanged, a subscriber sees only changes of the flag, for example true
     * and later false, not one value per database change.
     */
    fun hasAnyNeverSeenOperations(accountId: String): Observable<Boolean> = Observable.merge(
        Observable.fromCallable {
            operationViewDAO.hasAnyNeverSeenOperations(accountId)
        }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
            .map {
                operationViewDAO.hasAnyNeverSeenOperations(accountId)
            }
    ).distinctUntilChanged()

    /**
     * Same pattern as hasAnyNeverSeenOperations, but it uses the DAO's unspecified variant of the
     * check.
     */
    fun hasAnyUnspecifiedNeverSeenOperations(accountId: String): Observable<Boolean> = Observable.merge(
        Observable.fromCallable {
            operationViewDAO.hasAnyUnspecifiedNeverSeenOperations(accountId)
        }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
            .map {
                operationViewDAO.hasAnyUnspecifiedNeverSeenOperations(accountId)
            }
    ).distinctUntilChanged()
}
