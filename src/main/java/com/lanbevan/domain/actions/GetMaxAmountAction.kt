/*
 * Provides the largest operation amount of one kind, expense or income, within a date interval as
 * a live stream. getMaxAmount wraps its arguments in a GetArgs key for maxAmountRequest, whose
 * factory runs the DAO query once. The query runs again whenever an operation or tag entity
 * changes, and a reload equal to the previous value is not re-emitted.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import java.math.BigDecimal
import java.util.Date

import io.reactivex.schedulers.Schedulers
class GetMaxAmountAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationDAO: OperationDAO
) {
    /**
     * The isExpense flag in the key selects the TagKind passed to the DAO. Budget changes are not
     * watched here, unlike the category stream.
     */
    private val maxAmountRequest =
        SharedObservableRequest<GetArgs, BigDecimal> { key ->
            val loadMaxAmount = {
                operationDAO.getMaxAmount(
                    if (key.isExpense) TagKind.EXPENSE else TagKind.INCOME,
                    key.start,
                    key.end
                )
            }
            // Emits the amount once, then reloads it whenever one of the watched entity types changes
            Observable.merge(
                Observable.fromCallable { loadMaxAmount() }.subscribeOn(Schedulers.io()),
                entityMonitor.observeTypes()
                    .observeOn(Schedulers.io())
                    .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java, TagEntity::class.java)))
                    .map { loadMaxAmount() }
            ).distinctUntilChanged()
        }

    /**
     * Calls with the same three arguments produce equal keys, because GetArgs is a data class.
     */
    fun getMaxAmount(isExpense: Boolean, start: Date, end: Date): Observable<BigDecimal> {
        return maxAmountRequest.observe(GetArgs(isExpense, start, end))
    }

    private data class GetArgs(
        val isExpense: Boolean,
        val start: Date,
        val end: Date
    )
}
