/*
 * Drives a screen where the user picks which temporary bank-import accounts to import, picks a
 * start date and confirms the import. When the screen is created, three Singles are zipped into a
 * header row plus one row per temporary account, and that list is stored in state with loading
 * turned off. Clicks toggle row selection, the date picker callback rewrites the start-date label,
 * and DonePressed reads the current state to confirm the import, sync, log analytics and post a
 * result through the router. Each subscription goes into compositeDisposable, and each error
 * handler rethrows when AppState.instance.isFirstFlag is set and logs otherwise.
 */
package com.lanbevan.bankimport.eb_account_selection

import app.analytics.BankImportAnalyticsTracker
import app.bank.AccountImportConfirmer
import app.bank.TemporaryAccountsRepository
import io.reactivex.Single
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.utils.fromCallable
import app.datepicker.DatePicker2
import app.model.EBAccount
import app.model.EBAccounts
import org.joda.time.LocalDate
import app.resources3.LocaleManager
import app.resources3.Log2
import app.resources5.StringResolver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class EBAccountSelectionViewModel(
    private val getAccountAction: GetAccountAction,
    private val getAccountsUseCase: TemporaryAccountsRepository,
    private val confirmAccountsUseCase: AccountImportConfirmer,
    private val connectStorageContract: BankImportStorage,
    private val router: DatePicker2,
    private val bankImportRouter: BankImportRouter,
    private val synchronizer: Synchronizer,
    private val currencyHelper: CurrencyHelper,
    private val schedulerProvider: SchedulerProvider,
    private val stringProvider: StringResolver,
    localeProvider: LocaleManager,
    private val analyticsHelper: BankImportAnalyticsTracker
) : StatefulViewModel<EBAccountSelectionUiModel, ViewEvent>(schedulerProvider) {

    /**
     * One pattern serves two jobs: it formats the start-date label and parses event.date in
     * DonePressed, so changing it changes both.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", localeProvider.getLocale())

    /**
     * Builds amount, a space and the currency symbol, then adds the bullet and the account type
     * text only when the type lookup gives a nonzero resource id; with id 0 the result is just
     * something like "12.5 €".
     */
    private fun formatAccountLabel(account: EBAccount): String {
        return buildString {
            append(account.amount)
            append(" ")
            append(currencyHelper.getSymbol(account.currency))

            // A resource id of 0 is treated as "no type text", so the label then ends after the
            // currency symbol.
            val accountTypeRes = EBAccountType.findByName(account.accountType).stringResId
            if (accountTypeRes != 0) {
                append(" \u2022 ")
                append(stringProvider.getString(accountTypeRes))
            }
        }
    }

    /**
     * Groups by currency symbol rather than currency code, so two currencies that share a symbol
     * are summed together. Each sum is rounded to two decimals: amounts 1.234 and 2.0 under one
     * symbol give 3.234, then 323.4, rint gives 323, and the result is 3.23.
     */
    private fun sumAmountsByCurrency(accounts: List<EBAccount>): Map<String, Double> {
        return accounts
            .groupBy { currencyHelper.getSymbol(it.currency) }
            .mapValues { (_, items) -> items.sumOf { it.amount } }
            .mapValues { (_, sum) -> Math.rint(sum * 100) / 100 }
    }

    /**
     * The leading space is part of the label stored as startImportDate.
     */
    private fun formatDateLabel(timestampMillis: Long): String {
        return " " + dateFormat.format(Date(timestampMillis))
    }

    /**
     * Returns the account name, the session id, and a list whose first item is a single Header
     * (account count, per-symbol sums, bank icon) followed by one Account row per temporary
     * account. Each row starts unselected.
     */
    private fun combineAccountsState(
        eventData: AccountSelectionScreenCreated,
        accountName: String,
        appAccounts: List<app.model.Account>,
        ebAccounts: EBAccounts
    ): Triple<String, String, List<ListItem>> {
        val sessionId = ebAccounts.sessionId
        val accountItems: List<ListItem> = ebAccounts.accounts.map { acc ->
            val selectable = appAccounts.none { accApp -> accApp.id == acc.id }
            Account(acc.id, acc.name, formatAccountLabel(acc), false, !selectable)
        }
        val headerItem: List<ListItem> = listOf(
            Header(
                ebAccounts.accounts.size,
                sumAmountsByCurrency(ebAccounts.accounts),
                eventData.bank.iconUrl
            )
        )
        return Triple(accountName, sessionId, headerItem + accountItems)
    }

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is AccountSelectionScreenCreated -> {
                // zip emits only after all three sources succeed. A failure in any one of them
                // goes to the error handler, and state is not updated.
                val disposable =
                    Single.zip(
                        getAccountAction.getAccountNameById(event.accountId),
                        getAccountAction.getAllAccounts2(),
                        getAccountsUseCase.fetchTemporaryAccounts(event.importId)
                    ) { accountName, appAccounts, temporaryAccounts ->
                        combineAccountsState(event, accountName, appAccounts, temporaryAccounts)
                    }
                .applySingleSchedulers()
                    .subscribe(
                        { (accountName, sessionId, data) ->
                            analyticsHelper.logEvent(
                                EventName.BANK_IMPORT_CHOOSE_CREATE_ACCOUNTS_SHOWN,
                                accountName,
                                event.countryName,
                                event.bank.name,
                                Value.ENABLE_BANKING.value
                            )
                            // The screen becomes single-choice whenever the event carries a
                            // non-empty accountId, and the click handler relies on this flag.
                            updateState { state ->
                                state.copy(
                                    bankName = event.bank.name,
                                    items = data,
                                    sessionId = sessionId,
                                    isLoading = false,
                                    isSingleChoice = event.accountId.isNotEmpty()
                                )
                            }
                        },
                        { throwable ->
                            if (AppState.instance.isFirstFlag) {
                                // Rethrown only when AppState.instance.isFirstFlag is set; otherwise the
                                // error is only logged and the screen keeps its loading state.
                                throw throwable
                            } else {
                                Log2.error(throwable)
                            }
                        }
                    )
                // Keeping the subscription in compositeDisposable ties its lifetime to the view
                // model's shared disposable set.
                compositeDisposable.add(disposable)
            }

            // Opens the date picker. It passes today's year, month and day, and the start of day
            // three months back in epoch millis. Calendar.MONTH is zero-based, so March is passed
            // as 2.
            EbAccountSelectionChosen.INSTANCE -> {
                val disposable = fromCallable {
                    val minDate = Calendar.getInstance()
                    val date = Date(System.currentTimeMillis())
                    minDate.time = date

                    val firstCalendar =
                        LocalDate().minusMonths(3).toDateTimeAtStartOfDay().millis

                    router.showDatePicker(
                        minDate.get(Calendar.YEAR),
                        minDate.get(Calendar.MONTH),
                        minDate.get(Calendar.DAY_OF_MONTH),
                        firstCalendar,
                        { dateInMillis ->
                            val calendar = Calendar.getInstance()
                            // The millis pass through a Calendar unchanged before reaching
                            // updateDatePicker.
                            calendar.timeInMillis = dateInMillis
                            updateDatePicker(calendar.timeInMillis)
                        },
                        {}
                    )
                    // Returning Unit gives the callable a value to emit, so the subscribe success
                    // path runs.
                    Unit
                }
                    .subscribeOn(schedulerProvider.ui())
                    .subscribe(
                        {},
                        { throwable ->
                            if (AppState.instance.isFirstFlag) {
                                throw throwable
                            } else {
                                Log2.error(throwable)
                            }
                        }
                    )
                compositeDisposable.add(disposable)
            }

            is AccountClickedEvent -> {
                // The clicked row toggles. In single-choice mode every other Account row is
                // cleared, so with A selected, clicking B leaves only B selected. Clicking A again
                // deselects it and leaves nothing selected. In multi-choice mode the other rows
                // and the Header are left as they are.
                updateState { state ->
                    val updatedList = state.items.map { item ->
                        when {
                            item is Account && item.accountId == event.accountId -> {
                                item.copy(isSelected = !item.isSelected)
                            }
                            item is Account && state.isSingleChoice -> {
                                item.copy(isSelected = false)
                            }
                            else -> {
                                item
                            }
                        }
                    }
                    state.copy(items = updatedList)
                }
            }

            // Leaves the flow by popping two back-stack entries.
            EbAccountSelectionLoading.INSTANCE -> {
                bankImportRouter.popBackStackTwice()
            }

            is DonePressed -> {
                // Loading is switched on before the snapshot is read, so the copy taken below
                // already has isLoading set.
                updateState { state -> state.copy(isLoading = true) }
                // Takes the first value state() emits as the snapshot. The session id and
                // selection used for this confirmation come only from that snapshot.
                val currentState = state().blockingFirst()
                val selectedAccountIds = currentState.items
                    .filterIsInstance<Account>()
                    .filter { it.isSelected }
                    .map { it.accountId }

                // If parse returns null, the current time is used as the import start date.
                val dateLong = dateFormat.parse(event.date)?.time ?: System.currentTimeMillis()

                // Confirms the import with the snapshot's session id, the parsed date, the
                // selected ids and the event's accountId. On failure, doOnError first posts a
                // failed result to the router, and then the error handler below logs or rethrows.
                val disposable =
                    confirmAccountsUseCase.confirmImports(
                        currentState.sessionId,
                        dateLong,
                        selectedAccountIds,
                        event.accountId
                    )
                .applySingleSchedulers()
                    .doOnError { throwable ->
                        bankImportRouter.postOpenEBResult(false, event.country, event.bank, event.accountId)
                    }
                    .subscribe(
                        { importedAmount ->
                        synchronizer.runSync().applyCompletableSchedulers().subscribe()

                        // Titles of the selected rows are joined with the default ", " separator.
                        // The same string is used for analytics and for the success result.
                        val accounts = currentState.items
                            .filterIsInstance<Account>()
                            .filter { it.isSelected }
                            .joinToString { it.title }

                        analyticsHelper.logEvent(
                            EventName.BANK_IMPORT_CHOOSE_CREATE_ACCOUNTS_BTN,
                            accounts,
                            event.country.name,
                            event.bank.name,
                            Value.ENABLE_BANKING.value
                        )

                        // Stores true under the bank's name in bank-import storage, and only after
                        // a successful confirmation.
                        connectStorageContract.putBoolean(event.bank.name, true)

                        // Posts success with the country, bank, accountId, joined titles, the
                        // number of selected ids and the amount the confirmation returned.
                        bankImportRouter.postOpenEBResult(
                            true,
                            event.country,
                            event.bank,
                            event.accountId,
                            accounts,
                            selectedAccountIds.size,
                            importedAmount
                        )
                    },
                        { throwable ->

                            if (AppState.instance.isFirstFlag) {
                                throw throwable
                            } else {
                                Log2.error(throwable)
                            }
                        }
                    )
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * The screen starts in the loading state, with no items, empty bank name and session id, and
     * today's date as the start label.
     */
    override fun createInitialState(): EBAccountSelectionUiModel {
        return EBAccountSelectionUiModel(
            bankName = "",
            sessionId = "",
            items = emptyList(),
            startImportDate = formatDateLabel(System.currentTimeMillis()),
            isLoading = true,
            isSingleChoice = false,
        )
    }

    /**
     * Rewrites only the start-date label, on the io scheduler, using the same leading-space format
     * as the initial state.
     */
    private fun updateDatePicker(date: Long) {
        val disposable = fromCallable {
            updateState { state -> state.copy(startImportDate = formatDateLabel(date)) }
        }
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                {},
                { throwable ->
                    if (AppState.instance.isFirstFlag) {
                        throw throwable
                    } else {
                        Log2.error(throwable)
                    }
                }
            )
        compositeDisposable.add(disposable)
    }
}
