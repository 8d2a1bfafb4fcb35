/*
 * Implements the shared import router by handing each call either to one of its four constructor
 * collaborators or to a static factory. The interactor handles imports, hashing and bank names,
 * and the accounts mapper fetches accounts and builds account items. The two routers show dialogs
 * and run the connect-bank flows. Only the two import entry points do work of their own: they pack
 * card and analytics arguments into an AnalyticsBundle before starting the update. The class holds
 * no state of its own.
 */
package com.lanbevan.bankimport

import account.bubbles.AccountItem
import account.bubbles.BankImportRouter2
import account.bubbles.Status2
import app.model.Account
import app.resources3.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.bankimport.account_selection.AccountItemFactory
import com.lanbevan.bankimport.account_selection.AccountItemsMapper
import com.lanbevan.bankimport.auth.BankAccountDataFragment
import com.lanbevan.bankimport.domain.BankImportInteractor
import com.lanbevan.bankimport.router.AskConnectBankRouter
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.domain.utils.StateHolder
import com.lanbevan.imports.lib.model.BankImportAccount
import io.reactivex.disposables.CompositeDisposable

internal class BankImportPresenter(
    private val bankImportRouter: BankImportRouter,
    private val askConnectBankRouter: AskConnectBankRouter,
    private val bankImportInteractor: BankImportInteractor,
    private val accountItemsMapper: AccountItemsMapper
) : BankImportRouter2 {

    /**
     * Starts or refreshes an import for one app account. Only the account id, session id and bank
     * account id reach the interactor directly, and every other argument travels only inside the
     * analytics bundle.
     */
    override fun importBank(
        ck3AccountId: String,
        importSessionId: String?,
        bankAccountId: String?,
        cardName: String,
        import: String,
        bankName: String?,
        method: String,
        error: String?,
        scriptVersion: String?,
        loginWay: String?,
    ): Observable<Status2> {
        // loginWay is recorded as the analytics source and bankName as the bank, and a null error,
        // version or source is passed through unchanged.
        val analytics = BankImportInteractor.AnalyticsBundle(
            cardName = cardName,
            import = import,
            bank = bankName,
            method = method,
            error = error,
            sberScriptVersion = scriptVersion,
            source = loginWay
        )
        // The session id goes in as bankId and the bank account id as externalId, so callers must
        // keep that pairing. The interactor's stream is returned without extra operators.
        return bankImportInteractor.tryUpdateBankImport(
            ck3AccountId = ck3AccountId,
            bankId = importSessionId,
            externalId = bankAccountId,
            analyticsBundle = analytics
        )
    }

    override fun showAnotherDeviceLogin(accountId: String, preSelectedBankId: String) {
        askConnectBankRouter.showAnotherDeviceLogin(accountId, preSelectedBankId)
    }

    override fun postImportedTransactionsMessage(archiveMonth: Int) {
        return bankImportRouter.postImportedTransactionsMessage(archiveMonth)
    }

    /**
     * Fetches the bank's accounts through the mapper and passes the Single back untouched, so the
     * caller subscribes to it and chooses its scheduling.
     */
    override fun getBankImportAccounts(bankId: String): Single<List<BankImportAccount>> {
        return accountItemsMapper.getBankImportAccounts(bankId)

    }

    override fun createAccountItemDelegate(
        selectedItem: StateHolder<Maybe<AccountItem>>,
    ): LayoutItemDelegate<AccountItem, AccountItem> {
        return AccountItemFactory.createAdapter(selectedItem)
    }

    /**
     * Both dialog posts go through bankImportRouter, while the connect-bank, license and
     * another-device flows use askConnectBankRouter.
     */
    override fun postCheckConnectionDialog() {
        bankImportRouter.postCheckConnectionDialog()

    }

    override fun createBankAccountDataFragment(
        bankId: String,
        country: String,
        migrationState: Int,
        logoutConfirmed: Boolean,
        credentialsReEntering: Boolean,
    ): BaseFragment {
        // The arguments are positional, so their order must match the parameter list of
        // newInstance.
        return BankAccountDataFragment.newInstance(
            bankId,
            country,
            migrationState,
            logoutConfirmed,
            credentialsReEntering,
            ""
        )
    }

    override fun hashAccountId(accountId: String, bankAccountId: String?): String {
        return bankImportInteractor.hashAccountId(accountId, bankAccountId)
    }

    override fun askConnectBank(
        needToShowOpenHistoryDialog: Boolean,
        accountId: String,
        compositeDisposable: CompositeDisposable,
    ) {
        askConnectBankRouter.askConnectBankImport(needToShowOpenHistoryDialog, accountId, compositeDisposable)
    }

    override fun buildAccountItems(
        ck3Accounts: List<Account>,
        bankAccounts: List<BankImportAccount>,
        bankId: String,
        overriddenBankName: String?,
        preSelectedAccount: Account?
    ): List<AccountItem> {
        // Merges app accounts with the bank's accounts through the mapper, passing the optional
        // bank name override and the pre-selected account through unchanged.
        return accountItemsMapper.buildAccountItems(
            ck3Accounts,
            bankAccounts,
            bankId,
            overriddenBankName,
            preSelectedAccount
        )
    }

    override fun postTempUnavailableDialog() {
        bankImportRouter.postTempUnavailableDialog()
    }

    /**
     * The return type is inferred from the interactor's getBankName, so changing that signature
     * also changes this override.
     */
    override fun getBankName(accountId: String, bankId: String?) = bankImportInteractor.getBankName(accountId, bankId)

    /**
     * A card's import: analyticAction is the import kind and method how it was started, as the
     * sync event of the card controller sends them. userId is not part of the import.
     */
    override fun startBankImport(
        accountId: String,
        bankId: String?,
        externalCardId: String?,
        accountName: String,
        analyticAction: String,
        cardBankId: String?,
        method: String,
        userId: String,
    ): Observable<Status2> = importBank(
        ck3AccountId = accountId,
        importSessionId = bankId,
        bankAccountId = externalCardId,
        cardName = accountName,
        import = analyticAction,
        bankName = cardBankId,
        method = method,
        error = null,
        scriptVersion = null,
        loginWay = null
    )

    /** A bank missing from the enabled-banks list is reported as temporarily unavailable. */
    override fun openUnsupportedBank() {
        bankImportRouter.postTempUnavailableDialog()
    }

    override fun openBankLicense(accountId: String, bankId: String) {
        askConnectBankRouter.openBankLicense(accountId, bankId)
    }

    /**
     * Reaches the same router call as askConnectBank, with hasOperations in the place of
     * needToShowOpenHistoryDialog.
     */
    override fun routeOperationsCheck(hasOperations: Boolean, accountId: String, compositeDisposable: CompositeDisposable) {
        askConnectBankRouter.askConnectBankImport(hasOperations, accountId, compositeDisposable)
    }
}
