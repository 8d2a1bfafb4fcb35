/*
 * Emits the number of unlocked tags of the expense or income kind, first from an initial query and
 * then again after every TagEntity change the entity monitor reports. Both queries run inside a
 * transaction on the computation scheduler. distinctUntilChanged suppresses repeats, so tag edits
 * that leave the count unchanged emit nothing.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Observable
import com.lanbevan.domain.AppSchedulers

public class GetUnlockedCategoriesCountAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val transactionRunner: TransactionRunner,
    private val tagDAO: TagDAO,
) {
    // initial count, then re-count whenever tags change
    public fun get(isExpense: Boolean): Observable<Int> = Observable.merge(
        Observable.fromCallable {
            transactionRunner.transaction {
                // isExpense picks the kind: true counts EXPENSE tags, false counts INCOME tags.
                tagDAO.countUnlockedByKind(if (isExpense) TagKind.EXPENSE else TagKind.INCOME)
            }
        }.subscribeOn(AppSchedulers.computationScheduler()),
        entityMonitor.observeTypes()
            .observeOn(AppSchedulers.computationScheduler())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(TagEntity::class.java)))
            .map {
                transactionRunner.transaction {
                    tagDAO.countUnlockedByKind(if (isExpense) TagKind.EXPENSE else TagKind.INCOME)
                }
            },
    ).distinctUntilChanged()
}
