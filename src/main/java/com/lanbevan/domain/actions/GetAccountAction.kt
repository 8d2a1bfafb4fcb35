/*
 * Builds Account models from account entities, attaching each account's bank cards and planned
 * operations amount. Every lookup goes through buildAccount or the same mapping over the real
 * profile's account list. Results come back as plain blocking values or as Rx Single or Observable
 * wrappers. observeAccount goes through a SharedObservableRequest keyed by account id. It rebuilds
 * the account whenever account, bank card or card-account entities change and drops repeats that
 * are equal.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import app.mapper.toAccountDetails
import app.model.Account
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.BankCardAccountEntity
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import io.reactivex.schedulers.Schedulers
class GetAccountAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val cardsHelper: BankCardsHelper,
    private val localData: LocalData,
    private val dao: AccountDAO,
    private val getPlannedOperationsAmountAction: GetPlannedOperationsAmountAction
) {

    private fun buildAccount(accountId: String): Account {
        val plannedAmount = getPlannedOperationsAmountAction.getPlannedOperationsAmount(accountId)
        // A missing id throws here. getAccount passes the exception to its caller, while the Rx
        // variants turn it into an error signal.
        val accountEntity = dao.findById(accountId)!!
        val accountDetails = accountEntity.toAccountDetails(cardsHelper.getCardsForAccount(accountId), plannedAmount)
        return accountDetails
    }

    // Emits the account once, then again whenever accounts or their cards change
    private val accountRequest = SharedObservableRequest<String, Account> { accountId ->
        return@SharedObservableRequest Observable.merge(
            Observable.fromCallable { buildAccount(accountId) }
                .subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(AccountEntity::class.java, BankCardEntity::class.java, BankCardAccountEntity::class.java)))
                .map { buildAccount(accountId) }
        ).distinctUntilChanged()
    }

    /**
     * This runs synchronously with database access on the caller's thread.
     */
    fun getAccount(accountId: String): Account = buildAccount(accountId)

    fun observeAccount(accountId: String): Observable<Account> = accountRequest.observe(accountId)

    fun getAccountSingle(accountId: String): Single<Account> {
        return fromCallable { buildAccount(accountId) }
    }

    fun getAccountNameById(accountId: String?): Single<String> {
        // A null or empty id returns Value.NONE.value without touching the database.
        if (accountId.isNullOrEmpty()) return Single.just(Value.NONE.value)
        // firstOrError takes only the first emitted account, so the Single completes instead of
        // following later changes.
        return observeAccount(accountId)
            .firstOrError()
            .map { account ->
                account.name
            }
    }

    fun getAccountsById(idList: List<String>): Single<List<Account>> {
        return fromCallable {
            // Matching is done in memory over the real profile's accounts. The result follows the
            // DAO's order, not idList's. Ids not in the profile are left out, and a duplicated id
            // yields one account.
            dao.list(localData.realProfileId)
                .filter { idList.contains(it.id) }
                .map { accountEntity ->
                    val plannedAmount = getPlannedOperationsAmountAction.getPlannedOperationsAmount(accountEntity.id)
                    return@map accountEntity.toAccountDetails(cardsHelper.getCardsForAccount(accountEntity.id), plannedAmount)
                }
        }
    }

    fun loadAllAccounts(): List<Account> {
        // Accounts are ordered by their order field before mapping.
        return dao.list(localData.realProfileId)
            .sortedBy { it.order }
            .map { accountEntity ->
                val plannedAmount = getPlannedOperationsAmountAction.getPlannedOperationsAmount(accountEntity.id)
                return@map accountEntity.toAccountDetails(cardsHelper.getCardsForAccount(accountEntity.id), plannedAmount)
            }
    }

    fun getBankIds(): Single<List<String>> {
        // Accounts without a bankId are skipped. Two accounts of the same bank give the same id
        // twice.
        return fromCallable { dao.list(localData.realProfileId).mapNotNull { it.bankId } }
    }

    fun getAllAccounts2(): Single<List<Account>> {
        return fromCallable<List<Account>> {
            loadAllAccounts()
        }
    }

    /**
     * An empty search string matches every account, because contains("") is true. Ids keep
     * loadAllAccounts' ordering.
     */
    fun searchAccountIds(searchingValue: String): Single<List<String>> =
        getAllAccounts2()
            .map { it.filterAccountsByName(searchingValue) }
            .map { it.toIds() }

    private fun List<Account>.toIds(): List<String> = this@toIds.map { it.id }

    private fun List<Account>.filterAccountsByName(searchingValue: String): List<Account> {
        // This is a case-insensitive substring match on the name.
        return filter { it.name.contains(searchingValue, ignoreCase = true) }
    }
}
