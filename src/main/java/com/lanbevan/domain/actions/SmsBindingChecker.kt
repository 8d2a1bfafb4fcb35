/*
 * Reports whether an SMS binding counts as active, meaning its binding row exists and the bound
 * account has at least one operation.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.SmsBindingEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
class SmsBindingChecker(
    private val entityMonitor: DatabaseLifecycleListener,
    private val smsBindingDAO: SmsBindingDAO,
    private val operationDAO: OperationDAO,
) {

    /**
     * Each call builds a new, unshared stream. It checks once on subscription, then rechecks on io
     * after any SmsBindingEntity, AccountEntity or OperationEntity change, and emits only when the
     * answer changes. A missing binding gives false. Each check loads the account's full operation
     * list only to test whether it is empty.
     */
    fun isBindingActive(bindingId: String): Observable<Boolean> {
        return Observable.merge(
            Observable.fromCallable {
                smsBindingDAO.findById(bindingId)?.let {
                    operationDAO.listByAccount(it.accountId).isNotEmpty()
                } ?: false
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes().observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(SmsBindingEntity::class.java, AccountEntity::class.java, OperationEntity::class.java)))
                .map {
                    smsBindingDAO.findById(bindingId)?.let {
                        operationDAO.listByAccount(it.accountId).isNotEmpty()
                    } ?: false
                }
        ).distinctUntilChanged()
    }
}
