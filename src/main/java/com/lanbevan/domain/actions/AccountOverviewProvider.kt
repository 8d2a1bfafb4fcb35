/*
 * Builds a live list of account summaries for the current profile. Accounts are read once at
 * subscription and again on every account change. For each account list, cards are loaded once and
 * again on every card or card-account link change. Each account and its cards are then mapped,
 * with that account's planned-operations amount, into a summary model. All database reads run on
 * the io scheduler.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import app.mapper.toAccountSummary
import app.model.BankCard
import app.model.IdentifiedItem
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.BankCardAccountEntity
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
class AccountOverviewProvider(
    private val accountDAO: AccountDAO,
    private val cardsHelper: BankCardsHelper,
    private val entityMonitor: DatabaseLifecycleListener,
    private val localData: LocalData,
    private val getPlannedOperationsAmountAction: GetPlannedOperationsAmountAction
) {

    /**
     * Nothing is read until subscription, and the planned-operations amounts are fetched again on
     * the io thread for every emitted list.
     */
    fun getAccounts(): Observable<List<IdentifiedItem>> {
        return loadAccountsWithCards().mapToAccountModels()
    }

    // Queries accounts once and again on every account change, then attaches the cards of each account
    private fun loadAccountsWithCards(): Observable<List<Pair<AccountEntity, List<BankCard>>>> {
        val accountsObservable = Observable.merge(
            Observable.fromCallable {
                // Sorting by order keeps the list sequence stable, so distinctUntilChanged can
                // compare consecutive lists by equality and drop reloads that found no change.
                this.accountDAO.list(localData.realProfileId).sortedBy { it.order }
            }.subscribeOn(Schedulers.io()),
            entityMonitor
                .observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(AccountEntity::class.java)))
                .map {
                    this.accountDAO.list(
                        localData.realProfileId
                    ).sortedBy { it.order }
                }
        ).distinctUntilChanged()

        // switchMap disposes the previous card watcher when a new account list arrives, so cards
        // are never paired with an outdated account list.
        return accountsObservable.switchMap { accountEntities ->
            return@switchMap Observable.merge(
                Observable.fromCallable {
                    accountEntities.map { entity ->
                        entity to this.cardsHelper.getCardsForAccount(entity.id)
                    }
                }.subscribeOn(Schedulers.io()),
                entityMonitor
                    .observeTypes()
                    .observeOn(Schedulers.io())
                    .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(BankCardEntity::class.java, BankCardAccountEntity::class.java)))
                    .map {
                        // A card or link change rebuilds the pairs for the captured account
                        // entities; new or removed accounts arrive only through the outer stream.
                        accountEntities.map { entity ->
                            entity to this.cardsHelper.getCardsForAccount(entity.id)
                        }
                    }
            ).distinctUntilChanged()
        }
    }

    private fun Observable<List<Pair<AccountEntity, List<BankCard>>>>.mapToAccountModels(): Observable<List<IdentifiedItem>> {
        return this.map {
            // Each summary combines the account entity, its cards and a planned-operations amount
            // looked up per account, so N accounts cost N lookups on every emission.
            it.map { pair -> pair.first.toAccountSummary(
                pair.second,
                getPlannedOperationsAmountAction.getPlannedOperationsAmount(pair.first.id)
            ) }
        }
    }

    private val cardsStream: Observable<List<BankCard>> =
        Observable.merge(
            Observable.fromCallable {
                this.cardsHelper.getAllCards()
            }.subscribeOn(Schedulers.io()),
            entityMonitor
                .observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(BankCardEntity::class.java, BankCardAccountEntity::class.java)))
                .map {
                    this.cardsHelper.getAllCards()
                }
        ).distinctUntilChanged().replay(1).refCount()
}
