/*
 * Decides, from account cards, stored per-account flags and the license, whether bank import is on
 * and which accounts may import. isBankImportAllowed is the shared check: it maps an account and
 * bank through resolveAccountId and reads the stored boolean under that key. isBankImportEnabled
 * and getAllowedBankNames both build on that check. isBankImportAllowedByLicense joins the account
 * lists with the license and sync-permission streams. It compares against bank names when bankId
 * is given and against allowed account IDs otherwise. Every stream method is built from
 * combineLatest or map, so results re-evaluate whenever an input emits.
 */
package com.lanbevan.domain.usecase

import app.bank.icon.isBankingEnabled
import app.bank.icon.isSupportedBankId
import io.reactivex.Observable
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.AccountBankInfoProvider
import com.lanbevan.domain.actions.AccountOverviewProvider
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.LicenseType
import app.resources3.LocaleManager
import app.resources3.TimeProvider
import app.model.AccountCard

/**
 * Interactor responsible for checking whether any bank accounts are connected and
 * whether importing from the provided bank is allowed based on the active license.
 */
class ConnectedBanksUseCase(
    private val cardsAction: AccountOverviewProvider,
    private val accountEBBankDataAction: AccountBankInfoProvider,
    private val bankImportAction: BankImportAction,
    private val connectStorageContract: BankImportStorage,
    private val licenseManager: LicenseManager,
    private val timeProvider: TimeProvider,
    private val interactor: CardsInteractor,
    private val schedulers: FlowSet,
    private val localeProvider: LocaleManager,
) : LicenseAwareBankChecker {

    /**
     * Emits true if any card passes. The first stream's flag picks the rule for each card: the
     * stored import flag when true, the SMS binding when false. For example, with the flag false
     * and one AccountCard bound by SMS, the result is true.
     */
    override fun isBankImportEnabled(): Observable<Boolean> =
        Observable.combineLatest(
            isLicenseActive(),
            interactor.cards.observeOn(schedulers.io()),
        ) { isBankImportEnabled, cards ->
            cards.any { item ->
                if (item !is AccountCard) {
                    // Cards that are not AccountCard never count toward the result.
                    false
                } else if (isBankImportEnabled) {
                    isBankImportAllowed(item.accountId, item.bankId)
                } else {
                    interactor.hasSmsBindingForAccount(item.accountId)
                }
            }
        }

    override fun isBankImportAllowed(accountId: String, bankId: String?): Boolean {
        val resolved = bankImportAction.resolveAccountId(accountId, bankId)
        return connectStorageContract.getBoolean(resolved)
    }

    /**
     * Emits account IDs rather than names, one for each AccountCard whose bankId is supported or
     * whose stored import flag is set. The supported check runs first, so storage is read only for
     * the other cards.
     */
    override fun getAllowedBankNames(): Observable<List<String>> =
        cardsAction.getAccounts().flatMap { cards ->
            Observable.just(
                cards
                    .filterIsInstance<AccountCard>()
                    .mapNotNull {
                        when {
                            it.bankId.isSupportedBankId() || isBankImportAllowed(it.accountId, it.bankId) -> it.accountId
                            else -> null
                        }
                    }
                    .takeIf { it.isNotEmpty() }
                    .orEmpty()
            )
        }

    /**
     * Both branches need sync permission and a license that is active at timeProvider's current
     * time. A non-null bankId is checked against the distinct bank names from observeAccountNames.
     * A null bankId is checked against the account IDs from getAllowedBankNames.
     */
    override fun isBankImportAllowedByLicense(accountId: String, bankId: String?): Observable<Boolean> =
        bankId?.let { _ ->
            Observable.combineLatest(
                observeAccountNames(),
                licenseManager.observeOptionalLicense(),
                licenseManager.observeSyncAllowed(),
            ) { connectedBanks, licenseOptional, hasPermissionSync ->
                val license = licenseOptional.getOrNull()
                val bankOfAccount = bankImportAction.resolveAccountId(accountId, bankId)
                // PLATINUM and PLATINUM_NEXT always pass. PREMIUM needs the system-default locale
                // and either no connected banks with a bank that is not banking-enabled, or
                // exactly one connected bank equal to the resolved id. For example, with PREMIUM,
                // ["x"] and a resolved "x", the result is true; with ["x","y"] it is false.
                hasPermissionSync && license?.isActiveAndPresent(timeProvider.getTime()) == true && (
                    license.type == LicenseType.PLATINUM ||
                        license.type == LicenseType.PLATINUM_NEXT ||
                        (
                            license.type == LicenseType.PREMIUM &&
                                localeProvider.isSystemDefault() &&
                                connectedBanks.isEmpty() &&
                                !bankId.isBankingEnabled()
                            ) ||
                        (
                            license.type == LicenseType.PREMIUM &&
                                localeProvider.isSystemDefault() &&
                                connectedBanks.size == 1 &&
                                connectedBanks[0] == bankOfAccount
                            )
                    )
            }
        } ?: Observable.combineLatest(
            getAllowedBankNames(),
            licenseManager.observeOptionalLicense(),
            licenseManager.observeSyncAllowed(),
        ) { connectedAccounts, licenseOptional, hasPermissionSync ->
            val license = licenseOptional.getOrNull()
            // Here PREMIUM passes when no account is allowed, or when accountId is non-empty and
            // in the list. For example, with ["a1"], accountId "a1" gives true and "" gives false.
            // No locale check applies in this branch.
            hasPermissionSync && license?.isActiveAndPresent(timeProvider.getTime()) == true && (
                license.type == LicenseType.PLATINUM ||
                    license.type == LicenseType.PLATINUM_NEXT ||
                    (
                        license.type == LicenseType.PREMIUM &&
                            connectedAccounts.isEmpty()
                        ) ||
                    (
                        license.type == LicenseType.PREMIUM &&
                            connectedAccounts.isNotEmpty() &&
                            accountId.isNotEmpty() &&
                            connectedAccounts.any { it == accountId }
                        )
                )
        }

    private fun observeAccountNames(): Observable<List<String>> =
        cardsAction.getAccounts()
            .map {
                it
                    .filterIsInstance<AccountCard>()
                    .mapNotNull {
                        when {
                            // The banking-enabled case is checked before the supported case, so
                            // such accounts map to the provider's bank name. distinct makes two
                            // accounts at one bank count once, which the single-bank PREMIUM rule
                            // relies on.
                            it.bankId.isBankingEnabled() -> accountEBBankDataAction.getBankName(it.accountId)
                            it.bankId.isSupportedBankId() -> it.bankId
                            else -> null
                        }
                    }.distinct()
            }

    /**
     * Emits the interactor's isBankImportSelected flag on the io scheduler; no license stream is
     * read here.
     */
    override fun isLicenseActive(): Observable<Boolean> =
        interactor.isBankImportSelected
            .observeOn(schedulers.io())
}
