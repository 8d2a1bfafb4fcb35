/*
 * Records, once, whether bank import applies to this user. A stored flag short-circuits later
 * calls, and choosing the bank import method sets the flag directly. Otherwise the account list
 * loads on the io scheduler, and the flag is set only if some account supports bank import.
 */
package com.lanbevan.domain.usecase

import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import com.lanbevan.domain.utils.ImportMethod
import app.bank.icon.isBankAccountSupported
import app.resources3.Log2
import app.resources3.LocaleManager

class BankImportChecker(
	private val localData: LocalData,
	private val accountAction: GetAccountAction,
	private val schedulers: FlowSet,
	private val localeProvider: LocaleManager,
) {

	fun checkBankImport() {
		if (localData.bankImportWasPresentValue.value) {
			Log2.debug("[Bank import present] -> was checked before")
		} else if (localData.selectedImportMethodValue.value == ImportMethod.BANK.id) {
			localData.bankImportWasPresentValue.value = true
			Log2.debug("[Bank import present] -> true (option checked)")
		} else {
			val allAccounts = accountAction.getAllAccounts2()
			allAccounts.subscribeOn(schedulers.io()).subscribe(
				{
					// The flag is only ever set to true here, so if no account qualifies it stays
					// unset and the next call loads the accounts again.
					val hasImport = it.any { acc -> acc.isBankAccountSupported() }
					if (hasImport) {
						localData.bankImportWasPresentValue.value = true
						Log2.debug("[Bank import present] -> true (has bank)")
					}
				},
				DebugRethrowErrorHandler2
			)
		}
	}

	companion object
}
