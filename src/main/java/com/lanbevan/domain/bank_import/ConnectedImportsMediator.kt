package com.lanbevan.domain.bank_import

import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import com.lanbevan.domain.AppSchedulers

/**
 * Caches the ids of supported RU banks whose flag is set in BankImportStorage, computing the list
 * on the background scheduler. Until that task finishes, cachedBankIds keeps its previous value,
 * which is empty at first.
 */
class ConnectedImportsMediator(
    private val connectStorageContract: BankImportStorage,
    private val bankImportAction: BankImportAction
) {

    var cachedBankIds = emptyList<String>()
        private set

    fun cacheConnectedBanks2() {
        // The assignment runs on a background thread, and errors go to
        // subscribeLogErrorThrowInDebug.
        fromAction {
            cachedBankIds = bankImportAction
                .getSupportedRuBanks()
                .map { it.id }
                .filter(::isBankEnabled)
        }.subscribeOn(AppSchedulers.background()).subscribeLogErrorThrowInDebug()
    }

    private fun isBankEnabled(bankId: String): Boolean {
        return connectStorageContract.getBoolean(bankId)
    }
}
