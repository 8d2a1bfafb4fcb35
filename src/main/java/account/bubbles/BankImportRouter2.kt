package account.bubbles

import app.model.Account
import app.resources3.Maybe
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.domain.utils.StateHolder
import com.lanbevan.imports.lib.model.BankImportAccount
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Implemented by BankImportPresenter; RouteModule binds it.
 */
interface BankImportRouter2 {
    fun importBank(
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
    ): Observable<Status2>

    fun showAnotherDeviceLogin(accountId: String, preSelectedBankId: String)

    fun postImportedTransactionsMessage(archiveMonth: Int)

    fun getBankImportAccounts(bankId: String): Single<List<BankImportAccount>>

    fun createAccountItemDelegate(
        selectedItem: StateHolder<Maybe<AccountItem>>,
    ): LayoutItemDelegate<AccountItem, AccountItem>

    fun postCheckConnectionDialog()

    fun createBankAccountDataFragment(
        bankId: String,
        country: String,
        migrationState: Int,
        logoutConfirmed: Boolean,
        credentialsReEntering: Boolean,
    ): BaseFragment

    fun hashAccountId(accountId: String, bankAccountId: String?): String

    fun askConnectBank(
        needToShowOpenHistoryDialog: Boolean,
        accountId: String,
        compositeDisposable: CompositeDisposable,
    )

    fun buildAccountItems(
        ck3Accounts: List<Account>,
        bankAccounts: List<BankImportAccount>,
        bankId: String,
        overriddenBankName: String?,
        preSelectedAccount: Account?
    ): List<AccountItem>

    fun postTempUnavailableDialog()

    fun getBankName(accountId: String, bankId: String?): String?

    fun startBankImport(
        accountId: String,
        bankId: String?,
        externalCardId: String?,
        accountName: String,
        analyticAction: String,
        cardBankId: String?,
        method: String,
        userId: String,
    ): Observable<Status2>

    fun openUnsupportedBank()

    fun openBankLicense(accountId: String, bankId: String)

    fun routeOperationsCheck(hasOperations: Boolean, accountId: String, compositeDisposable: CompositeDisposable)
}
