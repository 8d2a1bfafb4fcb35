/*
 * Loads the user's accounts and the bank's import accounts, turns them into selectable items, and
 * on a done click links a chosen or newly created account to the bank and saves its imported
 * transactions. The init block combines three sources once, fills the per-account currency map and
 * publishes the items into UI state. Done clicks store connect data in LocalData before linking
 * starts, because the saving step later reads it back from there. Analytics events are sent
 * alongside linking, not after it completes, and a finish click sets the finish flag only after
 * the IxleVex check calls back.
 */
package com.lanbevan.bankimport.account_selection

import app.ixrinix.ImportIxleVexHandler
import io.reactivex.SingleSource
import io.reactivex.Single
import com.lanbevan.bankimport.account_selection.AccountSelectionViewModel.AccountSelectionEvent.AccountListShown
import com.lanbevan.bankimport.account_selection.AccountSelectionViewModel.AccountSelectionEvent.DoneClick
import com.lanbevan.bankimport.account_selection.AccountSelectionViewModel.AccountSelectionEvent.FinishClick
import com.lanbevan.bankimport.domain.BankImportInteractor
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.CreateAccountAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.NextOrderAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportSaver
import com.lanbevan.domain.bank_import.BankImportStorage
import app.model.Account
import com.lanbevan.bankimport.account_selection.AccountSelectionViewModel.AccountSelectionEvent
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.combineLatestArray
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import com.lanbevan.imports.lib.model.BankImportAccount
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.of
import app.resources3.resolve
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import bank.ui.BankTheme

class AccountSelectionViewModel(
    private val bankId: String,
    private val ck3BeginAccountId: Maybe<String>,
    private val fromWidget: Boolean,
    private val saveTransactionsInteractor: BankImportSaver,
    private val enableIxleVexOnImportCreationInteractor: ImportIxleVexHandler,
    private val cardStateManager: CardStateManager,
    private val nextAccountOrderAction: NextOrderAction,
    private val createAccountAction: CreateAccountAction,
    private val analytics: AnalyticsController,
    private val getAccountAction: GetAccountAction,
    profileCurrencyAction: ProfileCurrencyObservable,
    private val schedulerProvider: SchedulerProvider,
    private val localData: LocalData,
    private val bankImportInteractor: BankImportInteractor,
    private val connectStorageContract: BankImportStorage,
    private val accountItemsMapper: AccountItemsMapper,
    private val bankImportAction: BankImportAction,
    private val bankImportRouter: BankImportRouter,
) : StatefulViewModel<AccountSelectionUiModel, AccountSelectionEvent>(schedulerProvider) {

    /**
     * Keyed by bank import account id and filled only in the init block; createAccount looks it up
     * by the event's external account id and falls back to "RUB" when the id is missing or the
     * items have not loaded yet.
     */
    private val accountCurrencies = mutableMapOf<String, String>()

    init {
        // firstOrError below keeps only the first combined emission, so later profile currency
        // changes neither rebuild the items nor refresh the currency map.
        val disposable = combineLatestArray(
            getAccountAction.getAllAccounts2().applySingleSchedulers().toObservable(),
            accountItemsMapper.getBankImportAccounts(bankId).applySingleSchedulers().toObservable(),
            profileCurrencyAction.currencyObservable,
        )
            .map { args ->
                val accounts = args[0] as List<Account>
                // Each bank account gets its own currency, and the profile currency is used only
                // when formatInstrument returns null.
                val bankAccounts = args[1] as List<BankImportAccount>
                val defaultCurrency = args[2] as String

                // Each bank account keeps its own currency, falling back to the profile currency
                bankAccounts.forEach { account ->
                    accountCurrencies[account.id] = account.formatInstrument() ?: defaultCurrency
                }
                // The preselected account is matched by id among the user's accounts, and a
                // missing match gives a null selection.
                accountItemsMapper.buildAccountItems(
                    ck3Accounts = accounts,
                    bankAccounts = bankAccounts,
                    bankId = bankId,
                    selectedAccount = accounts.find { a -> a.id == ck3BeginAccountId.getOrNull() },
                )
            }
            .firstOrError()
            .subscribe(
                { newItems -> updateState { it.copy(items = newItems) } },
                ErrorHandlingConsumer,
            )
        // Held in compositeDisposable, so the subscription is disposed together with the other
        // subscriptions held there.
        compositeDisposable.add(disposable)
    }

    /**
     * Starts with no items and the second flag false; enableIxleVexAndFinish is the only code here
     * that sets shouldFinish.
     */
    override fun createInitialState() = AccountSelectionUiModel(emptyList(), false)

    override fun handleEvent(event: AccountSelectionEvent) {
        when (event) {
            is AccountListShown -> trackLinkEvent(
                eventName = EventName.BANK_IMPORT_CHOOSE_ONE_ACCOUNT_SHOWN,
                withSberVersion = false,
            )

            is DoneClick -> {
                // The connect data has to reach LocalData before linkAccount, since
                // saveTransactionsAndAccount reads it on the io scheduler once an account id is
                // known.
                connectStorageContract.putBoolean(bankId, true)
                localData.bankImportConnectData = event.connectData
                linkAccount(event)
                // Both events are tracked as soon as linking is started, so the success event is
                // sent even if account creation or saving fails later.
                trackLinkEvent(EventName.BANK_IMPORT_CHOOSE_ONE_ACCOUNT_BTN, withSberVersion = false)
                trackLinkEvent(EventName.BANK_IMPORT_LINK_SUCCESS, withSberVersion = true)
            }

            is FinishClick -> enableIxleVexAndFinish()
        }
    }

    private fun enableIxleVexAndFinish() {
        // The state change runs only inside the callback, so the finish flag is set only after the
        // IxleVex check calls back, and it is applied on the view model scheduler.
        enableIxleVexOnImportCreationInteractor.startIxleVexCheck(ImportMethod.BANK) {
            fromAction { updateState { it.copy(shouldFinish = true) } }
                .subscribeOn(viewModelScheduler)
                .subscribeLogErrorThrowInDebug()
        }
    }

    // Without a preselected account a new bank account is created and linked instead
    private fun getOrCreateAccountIdToLink(event: DoneClick): Single<String> {
        // A null or empty preselected id both take the creation path; a blank event name becomes
        // the bank id, so a name of "  " creates an account named after the bank.
        return if (ck3BeginAccountId.getOrNull().isNullOrEmpty()) {
            val name = of(event.name) { it.isNotBlank() }
                .resolve { bankId }
            val balance = BigDecimal.ZERO
            val color = with(BankTheme) { bankId.bankColor() }

            // The account is created with the next order value and a zero balance, and
            // createAccountForLink then records analytics and passes the new id through unchanged.
            nextAccountOrderAction.getNextOrder().flatMap { order ->
                createAccount(
                    icon = "Bank",
                    name = name,
                    amount = balance,
                    color = color,
                    event = event,
                    isConsiderInBalance = true,
                    nextAccountOrder = order,
                )
            }.flatMap { accountId ->
                createAccountForLink(
                    icon = "Bank",
                    name = name,
                    amount = balance,
                    isConsiderInBalance = true,
                    color = color,
                    accountId = accountId,
                )
            }
        } else fromCallable { ck3BeginAccountId.getOrNull()!! }
    }

    private fun trackLinkEvent(eventName: EventName, withSberVersion: Boolean) {
        // The card name is looked up from the preselected id, which may be null when no account
        // was preselected.
        getAccountAction.getAccountNameById(ck3BeginAccountId.getOrNull())
            .subscribe(
                { cardName ->
                    with(mutableListOf(Param.CARD to cardName, Param.BANK to bankId)) {
                        // For a widget done click, the button event carries card, bank, import
                        // type and source, while the success event also adds the script version
                        // and the import engine.
                        if (withSberVersion) {
                            add(Param.SBER_SCRIPT_VERSION to localData.sberScriptVersionValue.loadValue())
                        }
                        if (eventName == EventName.BANK_IMPORT_LINK_SUCCESS) {
                            add(Param.IMPORT_ENGINE to bankImportAction.getImportMethod(bankId))
                        }
                        add(Param.IMPORT_TYPE to bankImportAction.getImportMethodName(bankId))
                        if (fromWidget) {
                            add(Param.SOURCE to PitchFromScreen.WIDGET_ASSETS.value)
                        }

                        // The event is sent only after the card name lookup succeeds; lookup
                        // errors go to ErrorLoggingConsumer and nothing is tracked.
                        analytics.track(AnalyticsEvent(eventName, this))
                    }
                },
                ErrorLoggingConsumer,
            )
    }

    private fun linkAccount(event: DoneClick) {
        // The id is obtained on the io scheduler, and both success handlers run in order on the
        // same id: card selection is scheduled first, then saving starts at once without waiting
        // for it.
        getOrCreateAccountIdToLink(event)
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { ck3AccIdToLink -> selectCardAfterDelay(ck3AccIdToLink) }
            .doOnSuccess { ck3AccIdToLink -> saveTransactionsAndAccount(event, ck3AccIdToLink) }
            .ignoreElement()
            .subscribeLogErrorThrowInDebug()
    }

    private fun selectCardAfterDelay(ck3AccIdToLink: String) {
        // Card selection starts only after a 100 ms timer and runs in its own subscription,
        // separate from the linking chain.
        io.reactivex.Completable.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.io())
            .andThen(cardStateManager.selectCard(ck3AccIdToLink))
            .subscribeLogErrorThrowInDebug()
    }

    private fun saveTransactionsAndAccount(event: DoneClick, ck3AccIdToLink: String) {
        // The connect data stored here is the value put into LocalData by handleEvent for this
        // done click.
        bankImportInteractor.storeConnectData(ck3AccIdToLink, bankId, localData.bankImportConnectData)
        // Transactions of the chosen external account are saved against the linked account id, and
        // the callback's result is forwarded to the router as a message.
        saveTransactionsInteractor.saveImportedTransactions(bankId, event.externalAccountId, ck3AccIdToLink) {
            bankImportRouter.postImportedTransactionsMessage(it)
        }
    }

    private fun createAccount(
        icon: String,
        name: String,
        amount: BigDecimal,
        color: String,
        event: DoneClick,
        isConsiderInBalance: Boolean,
        nextAccountOrder: Float,
    ): SingleSource<String> {
        // The currency comes from the map built at load time, so an account created before the
        // items load always gets "RUB".
        return createAccountAction.create(
            icon = icon,
            name = name,
            balance = amount,
            color = color,
            order = nextAccountOrder,
            currency = accountCurrencies[event.externalAccountId] ?: "RUB",
            isConsiderInBalance = isConsiderInBalance,
        )
    }

    /**
     * Wrapped in fromCallable, so the card added event is tracked only when the chain subscribes,
     * after createAccount has produced the id.
     */
    private fun createAccountForLink(
        icon: String,
        name: String,
        amount: BigDecimal,
        isConsiderInBalance: Boolean,
        color: String,
        accountId: String,
    ): Single<String> = fromCallable {
        // Because the balance is BigDecimal.ZERO, the amount is tracked as "0", and the
        // include-in-balance flag is tracked as "on" for true and "off" otherwise.
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.CARD_ADDED,
                args = listOf(
                    Param.ICON to icon,
                    Param.NAME to name,
                    Param.AMOUNT to amount.toString(),
                    Param.INCLUDE_IN_BALANCE to if (isConsiderInBalance) "on" else "off",
                    Param.COLOR to color,
                    Param.ONBOARDING to Value.FALSE.value,
                    Param.IMPORT to MethodResolver.resolveMethod(null, bankId),
                    Param.BANK to bankId,
                ),
            ),
        )
        accountId
    }

    /**
     * Events the screen sends into handleEvent; each one is dispatched by type in its when block.
     */
    sealed class AccountSelectionEvent {
        object AccountListShown : AccountSelectionEvent()
        data class DoneClick(
            val ck3AccountId: String?,
            val externalAccountId: String,
            val name: String,
            val connectData: String,
        ) : AccountSelectionEvent()
        object FinishClick : AccountSelectionEvent()
    }

    /**
     * Receives errors from the initial load of account items.
     */
    private object ErrorHandlingConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logError(error)
        }
    }

    /**
     * Receives errors from the card name lookup used by analytics; it calls the same logError as
     * ErrorHandlingConsumer.
     */
    private object ErrorLoggingConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logError(error)
        }
    }
}

/**
 * When AppState.instance.isFirstFlag is set the error is rethrown instead of logged, so both consumers can
 * throw.
 */
private fun logError(throwable: Throwable) =
    if (AppState.instance.isFirstFlag) throw throwable else Log2.error(throwable)
