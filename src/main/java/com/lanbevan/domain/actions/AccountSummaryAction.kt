/*
 * Streams a live summary for one account through two nested database-change watches. The outer
 * stream loads the account at start and reloads it on each account-table change. For every
 * distinct entity, an inner stream loads its bank cards at start and on each card or card-link
 * change. switchMap drops the previous inner watch when a new entity arrives, so cards never pair
 * with a stale entity. Each account-and-cards pair becomes a summary with the planned operations
 * amount, with all loading on the IO scheduler.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.BankCardAccountEntity
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.mapper.toAccountSummary
import app.model.BankCard
import app.model.IdentifiedItem

class AccountSummaryAction(private val accountDAO: AccountDAO,
                           private val cardsHelper: BankCardsHelper,
                           private val entityMonitor: DatabaseLifecycleListener,
                           private val getPlannedOperationsAmountAction: GetPlannedOperationsAmountAction) {

    /**
     * Emits the given entity with its cards once, then again on each card-related change;
     * distinctUntilChanged compares pairs by equals, so a reload giving an equal card list emits
     * nothing.
     */
    private fun watchAccountEntity(accountId: String, accountEntity: AccountEntity) = Observable.merge(
            Observable.fromCallable { Pair(accountEntity, cardsHelper.getCardsForAccount(accountId)) }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes().observeOn(Schedulers.io())
                    .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(
                            BankCardEntity::class.java,
                            BankCardAccountEntity::class.java
                    )))
                    .map { Pair(accountEntity, cardsHelper.getCardsForAccount(accountId)) }
    ).distinctUntilChanged()

    private fun buildAccountSummary(it: Pair<AccountEntity, List<BankCard>>): IdentifiedItem {
        val account = it.first
        val accountCards = it.second
        // Queried synchronously per emission, so a changed planned amount only shows once the
        // account or cards emit again.
        val plannedAmount = getPlannedOperationsAmountAction.getPlannedOperationsAmount(account.id)
        return account.toAccountSummary(accountCards, plannedAmount)
    }

    fun watchAccountSummary(accountId: String): Observable<IdentifiedItem> {
        // Maybe.fromCallable completes empty when the lookup returns null, so a missing account
        // emits nothing rather than failing; distinctUntilChanged skips reloads equal to the last
        // entity.
        val observable = Observable.merge(
                Maybe.fromCallable<AccountEntity> { getAccountById(accountId) }.toObservable().subscribeOn(Schedulers.io()),
                entityMonitor.observeTypes().observeOn(Schedulers.io())
                        .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(AccountEntity::class.java)))
                        .flatMapMaybe { Maybe.fromCallable<AccountEntity> { getAccountById(accountId) } }
        ).distinctUntilChanged().startWith(Observable.empty<AccountEntity>())

        return observable.switchMap { watchAccountEntity(accountId, it) }.map(::buildAccountSummary)
    }

    fun getAccountById(accountId: String): AccountEntity? = accountDAO.findById(accountId)
}
