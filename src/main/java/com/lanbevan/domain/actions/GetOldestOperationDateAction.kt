/*
 * Publishes the date of the oldest operation as a stream of Maybe values for three cases: expense
 * or income, a set of accounts, or tagged operations. Each stream merges one initial DAO query,
 * run on the io scheduler, with a re-query after every database change notification that passes
 * the TypeFilter. Results equal to the previous one are dropped. The expense/income stream comes
 * from the sharedRequest loader, keyed by the Boolean flag, while the other two build a new stream
 * on every call.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import io.reactivex.schedulers.Schedulers
import app.resources3.Maybe
import app.resources3.Options
import java.util.Date

class GetOldestOperationDateAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationDAO: OperationDAO
) {

    /**
     * Delegates to sharedRequest with the flag as key, so the stream is built by the load lambda
     * below rather than here.
     */
    fun getOldest(isExpense: Boolean): Observable<Maybe<Date>> {
        return sharedRequest.observe(isExpense)
    }

    /**
     * Re-queries only on OperationEntity changes, while the tag and expense/income variants also
     * react to TagEntity changes. The captured id list is reused unchanged for every re-query.
     */
    fun getOldestForAccounts(accountsIdList: List<String>): Observable<Maybe<Date>> {
        return Observable.merge(
            Observable.fromCallable {
                // The DAO result is passed through Options.fromNullable because RxJava 2 does not
                // allow null items in a stream.
                Options.fromNullable(operationDAO.oldestForAllAccounts(accountsIdList))
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes().observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    Options.fromNullable(operationDAO.oldestForAllAccounts(accountsIdList))
                }
        ).distinctUntilChanged()
            .distinctUntilChanged()
    }

    fun getOldestWithTag(isExpense: Boolean): Observable<Maybe<Date>> {
        return Observable.merge(
            Observable.fromCallable {
                Options.fromNullable(
                    if (isExpense) operationDAO.oldestWithTagExpenses() else operationDAO.oldestWithTagIncome()
                )
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes().observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java, TagEntity::class.java)))
                .map {
                    Options.fromNullable(
                        if (isExpense) operationDAO.oldestWithTagExpenses() else operationDAO.oldestWithTagIncome()
                    )
                }
        ).distinctUntilChanged()
            .distinctUntilChanged()
    }

    /* PRIVATE SECTION */
    private val sharedRequest = SharedObservableRequest<Boolean, Maybe<Date>>(load = { isExpense ->
        Observable.merge(
            Observable.fromCallable {
                // Uses oldestExpenses when the key is true and oldestIncome when it is false. The
                // reload below repeats the same choice, so every emission describes the same
                // category.
                Options.fromNullable(if (isExpense) operationDAO.oldestExpenses() else operationDAO.oldestIncome())
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes().observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java, TagEntity::class.java)))
                .map {
                    Options.fromNullable(
                        if (isExpense) operationDAO.oldestExpenses() else operationDAO.oldestIncome()
                    )
                }
        ).distinctUntilChanged()
            .distinctUntilChanged()
    })
    /* PRIVATE SECTION */
}
