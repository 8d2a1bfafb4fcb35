/*
 * Streams the mapped operations of one account within a date range. It re-queries the operation
 * view whenever operation or account entities change.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import tariff.Operation
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
import java.util.Date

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
    ): Observable<List<Operation>> = Observable.merge(
        Observable.fromCallable {
            // The mapper receives the whole fetched list alongside each entity, not just the
            // entity itself.
            operationViewDAO.listUnspecified(startDate, endDate, accountId).let {
                it.map { entity -> operationMapper.map(entity, it) }
            }
        }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java, AccountEntity::class.java)))
            .map {
                // This is the same query as the initial one, rerun on io. Because of
                // distinctUntilChanged, a change that leaves the mapped list equal emits nothing.
                operationViewDAO.listUnspecified(startDate, endDate, accountId).let {
                    it.map { entity -> operationMapper.map(entity, it) }
                }
            }
    ).distinctUntilChanged()
}
