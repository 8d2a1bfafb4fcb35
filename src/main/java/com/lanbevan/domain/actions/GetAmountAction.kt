/*
 * Computes operation totals as Observables that emit once on subscription and recompute after
 * matching entity events, on the io scheduler, skipping repeated equal totals. getAmount2 sums by
 * expense or income tag kind over a date range through a DAO query, routed through a
 * SharedObservableRequest keyed by GetArgs. sumExpensesByAccount filters one account's operations
 * in memory and builds a new stream on each call.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.utils.DateUtils
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import app.resources3.sumBigDecimals
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Date

class GetAmountAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationDAO: OperationDAO
) {

    // ------------- public

    private val sharedRequest: SharedObservableRequest<GetArgs, BigDecimal> =
        SharedObservableRequest<GetArgs, BigDecimal>(load = { key ->
            return@SharedObservableRequest Observable.mergeArray(
                Observable.fromCallable {
                    // isExpense true selects EXPENSE and false selects INCOME. The query reruns on
                    // OperationEntity or TagEntity events, because either kind of change can alter
                    // the total.
                    operationDAO.amountByTagKindAndDateInterval(
                        if (key.isExpense) TagKind.EXPENSE else TagKind.INCOME,
                        key.start,
                        key.end
                    )
                }.subscribeOn(Schedulers.io()),
                entityMonitor.observeTypes()
                    .observeOn(Schedulers.io())
                    .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java, TagEntity::class.java)))
                    .map {
                        operationDAO.amountByTagKindAndDateInterval(
                            if (key.isExpense) TagKind.EXPENSE else TagKind.INCOME,
                            key.start,
                            key.end
                        )
                    }
            )
                .distinctUntilChanged()
        })

    fun sumExpensesByAccount(accountId: String, start: Date, end: Date): Observable<BigDecimal> {
        // distinctUntilChanged uses BigDecimal.equals, which also compares scale, so 1.0 followed
        // by 1.00 is still emitted.
        return Observable.mergeArray(
            Observable.fromCallable {

                val list = operationDAO.listByAccount(accountId)
                    .filter {
                        // Only non-deleted MINUS operations charged within start to end count. For
                        // example, a 10 minus, a 5 plus and a deleted 3 minus give 10.
                        !it.isDeleted && it.sign == Sign.MINUS && DateUtils.isBetween(it.chargedAt, start, end)
                    }
                    .map { it.amount }

                list.sumBigDecimals()


            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    // This repeats the initial computation on each OperationEntity event, loading
                    // every operation of the account before filtering.
                    val list = operationDAO.listByAccount(accountId)
                        .filter {
                            !it.isDeleted && it.sign == Sign.MINUS && DateUtils.isBetween(it.chargedAt, start, end)
                        }
                        .map { it.amount }

                    list.sumBigDecimals()

                }
        )
            .distinctUntilChanged()
    }

    fun getAmount2(
        isExpense: Boolean, start: Date, end: Date
    ): Observable<BigDecimal> {
        // GetArgs is a data class, and Date equality compares milliseconds. So calls with the same
        // flag and equal dates build equal keys.
        return sharedRequest.observe(
            o = GetArgs(
                isExpense = isExpense,
                start = start,
                end = end
            )
        )
    }

    // ------------ private

    private data class GetArgs(
        val isExpense: Boolean,
        val start: Date,
        val end: Date
    )
}
