/*
 * Turns a bank's reported accounts into selectable list items. buildAccountItems checks each bank
 * account against the given local accounts, through stored auth values, and against the wanted
 * currency; getBankImportAccounts loads the bank's accounts as a Single.
 */
package com.lanbevan.bankimport.account_selection

import io.reactivex.Single
import com.lanbevan.bankimport.R
import com.lanbevan.bankimport.domain.BankImportInteractor
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.bank_import.ConnectedImportsMediator
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.imports.lib.BankImport
import com.lanbevan.imports.lib.model.BankImportAccount
import com.lanbevan.imports.lib.model.CancelableResult
import account.bubbles.AccountItem
import app.model.Account

class AccountItemsMapper(
    private val connectStorageContract: BankImportStorage,
    private val connectedImportsMediator: ConnectedImportsMediator,
    private val bankImportInteractor: BankImportInteractor,
) {

    fun buildAccountItems(
        ck3Accounts: List<Account>,
        bankAccounts: List<BankImportAccount>,
        bankId: String,
        currency: String? = null,
        selectedAccount: Account? = null
    ): List<AccountItem> {
        return bankAccounts.map { bankAccount ->
            // the bank account is already linked to one of the given accounts
            val connected = ck3Accounts.any {
                // A local account counts as linked only if its externalId matches, a non-empty
                // value is stored under its resolved auth key, and either its bankId is among the
                // mediator's cached ids or no account was selected.
                val authKey = bankImportInteractor.resolveAuthKey(connectStorageContract.getStringMap(it.id), it.id)
                it.externalId == bankAccount.id
                        && connectStorageContract.getStoredValue(authKey).isNotEmpty()
                        && (isSupportedCurrency(it.bankId) || selectedAccount == null)

            }
            val selectedCurrency = (currency ?: selectedAccount?.currency).equals(bankAccount.formatInstrument(), ignoreCase = true)
            // With neither currency nor selectedAccount given, every item passes; otherwise only
            // items whose instrument matches ignoring case pass, e.g. currency "usd" with
            // instrument "USD".
            val needCheck = selectedAccount == null && currency == null || selectedCurrency

            // Passing and linked gets the "other" hint and is disabled, passing and unlinked gets
            // no hint and is enabled, and a currency mismatch gets the currency hint and is
            // disabled.
            var helper = if (needCheck) {
                 if (connected)
                    R.string.bankimport_chooseacc_other
                else null
            } else R.string.bankimport_chooseacc_currency


            AccountItem(
                bankId = bankId,
                externalId = bankAccount.id,
                name = bankAccount.title,
                amount = "${bankAccount.balance ?: bankAccount.available ?: 0.0} ${bankAccount.instrument}",
                subtitle2 = helper,
                isEnabled = needCheck && !connected
            )
        }
    }

    private fun isSupportedCurrency(bankId: String?) = bankId in connectedImportsMediator.cachedBankIds

    fun getBankImportAccounts(bankId: String): Single<List<BankImportAccount>> =
        fromCallable {
            val result = BankImport.get(bankId)
            // Any result other than Success, such as a cancel, yields an empty list instead of an
            // error.
            if (result is CancelableResult.Success) result.value.accounts else emptyList()
        }

}
