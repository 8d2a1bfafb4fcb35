/*
 * Builds the profile's balance in the profile currency, both over all accounts and over accounts
 * not flagged as excepted from balance. For each account, the planned operations amount is
 * subtracted from its amount and the result is converted to the profile currency. These values are
 * summed and the stored debts amount is added. The computation runs once on subscription and again
 * on the io scheduler for each account entity change.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import app.model.Balance
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.utils.TextUtils
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class GetBalanceAction(
    entityMonitor: DatabaseLifecycleListener,
    private val accountDAO: AccountDAO,
    private val profileDAO: ProfileDAO,
    private val localData: LocalData,
    private val currencyRateService: CurrencyConverter,
    private val getPlannedOperationsAmountAction: GetPlannedOperationsAmountAction,
) {

    // Shared stream: recomputed when accounts change, last value replayed to new subscribers.
    val balance: Observable<Balance> = Observable.merge(
        Observable.fromCallable {
            // findById is force-unwrapped, so a missing profile throws here and the shared stream
            // ends with an error.
            val currency = profileDAO
                .findById(localData.realProfileId)!!
                .let { TextUtils.toUpperCaseUs(it.currency) }
            accountDAO.list(localData.realProfileId).let {
                // Debts are added inside sumBalances, so they count in both total and
                // withoutExcepted.
                Balance(
                    total = sumBalances(it, currency),
                    withoutExcepted = sumBalances(it.filterNot { it.isExceptFromBalance }, currency),
                    profileCurrency = currency)
            }
        }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(AccountEntity::class.java)))
            .map {
                val currency = profileDAO
                    .findById(localData.realProfileId)!!
                    .let { TextUtils.toUpperCaseUs(it.currency) }
                accountDAO.list(localData.realProfileId).let {
                    Balance(
                        total = sumBalances(it, currency),
                        withoutExcepted = sumBalances(it.filterNot { it.isExceptFromBalance }, currency),
                        profileCurrency = currency)
                }
            }
    ).distinctUntilChanged().replay(1).refCount()

    /**
     * Appending BigDecimal.ZERO keeps reduce from throwing on an empty list, so no accounts yields
     * just the debts amount. Example in one currency: amounts 100 and 50, with 20 planned on the
     * first, give 80 + 50 + 0 = 130, plus debts.
     */
    private fun sumBalances(accounts: List<AccountEntity>, currency: String): BigDecimal {
        return accounts
            .map {
                val plannedOperationsAmountSum = getPlannedOperationsAmountAction.getPlannedOperationsAmount(it.id)
                currencyRateService.convert(it.amount.subtract(plannedOperationsAmountSum), TextUtils.toUpperCaseUs(it.currency),
                    currency)
            }
            .plus(BigDecimal.ZERO)
            .reduce { acc, bigDecimal -> acc.add(bigDecimal) }
            .add(localData.debtsAmount)
    }
}
