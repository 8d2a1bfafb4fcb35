/*
 * Builds the current profile's accounts as Category views. observeAccountCategories reads the
 * accounts sorted by order once on subscription, rereads them after each entity-monitor event that
 * passes the AccountEntity type filter, skips lists equal to the previous one, and then attaches
 * each account's planned operations amount. getNotBanks reads once and keeps only accounts with no
 * bank id, without planned amounts. Every read uses the realProfileId current at that moment.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.observeTypes
import app.mapper.toAccountView
import app.model.Category
import io.reactivex.schedulers.Schedulers
class GetAccountCategoriesAction(
    private val accountDAO: AccountDAO,
    private val localData: LocalData,
    private val entityMonitor: DatabaseLifecycleListener,

    private val getPlannedOperationsAmountAction: GetPlannedOperationsAmountAction
) {

    // --------- public

    fun observeAccountCategories(): Observable<List<Category>> {
        // The initial load and each reload run on the io scheduler. distinctUntilChanged compares
        // the sorted entity lists by equals before mapping, so planned amounts are recomputed only
        // when a different account list arrives.
        return Observable.mergeArray(
            Observable.fromCallable { accountDAO.list(localData.realProfileId).sortedBy { it.order } }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes().observeOn(Schedulers.io()).filter(TypeFilter(arrayOf<Class<out DaoEntity>>(AccountEntity::class.java))).map {
                accountDAO.list(localData.realProfileId).sortedBy { it.order }
            }
        )
            .distinctUntilChanged()
            .map {
                withPlannedAmounts(it)
            }
    }

    fun getNotBanks(): Single<List<Category>> {
        // Accounts whose bankId is null or "" are kept, and any other value drops the account.
        return fromCallable { accountDAO.list(localData.realProfileId).filter { it.bankId.isNullOrEmpty() }.sortedBy { it.order } }
            .map { filterWithoutBank(it) }
            .map { toCategories(it) }
    }

    // ---------- private

    private fun withPlannedAmounts(list: List<AccountEntity>): List<Category> {
        return list.map {
            // This calls getPlannedOperationsAmount once per account on every emission, so a list
            // of five accounts means five lookups.
            it.toAccountView(
                plannedOperationsAmount = getPlannedOperationsAmountAction.getPlannedOperationsAmount(accountId = it.id)
            )
        }
    }

    private fun filterWithoutBank(list: List<AccountEntity>): List<AccountEntity> {
        return list.filter { it.bankId.isNullOrEmpty() }
    }

    private fun toCategories(list: List<AccountEntity>): List<Category> {
        return list.map { it.toAccountView() }
    }
}
