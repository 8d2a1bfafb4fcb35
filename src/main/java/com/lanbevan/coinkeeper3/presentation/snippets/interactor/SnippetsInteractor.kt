/*
 * Holds the reactive operations behind the snippets flow: account and category creation, sign-up,
 * currency updates and lookups, and licence and registration state, each built from injected use
 * cases. createDefaultEntities is the longest path: it turns chosen accounts and expenses into
 * drafts, creates them, starts bank-transaction imports for selected external accounts by matching
 * bank ids, then sends analytics. Currency lookups take the profile currency, fall back to the
 * default, and translate the code through CurrencyTranslationsStorage. executeWithErrorLogging
 * subscribes itself, using NoOpAction and ErrorHandler, which rethrows only while AppState's
 * isFirstFlag is set.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.interactor

import app.analytics.CategoryAnalyticsTracker
import app.money.DecimalFormatter
import app.resources3.Log2
import app.resources3.isNotNullOrEmpty
import account.bubbles.BankImportRouter2
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import com.lanbevan.domain.actions.ProfileCurrencyProvider
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.actions.UpdateProfileAction
import com.lanbevan.domain.actions.UpdateUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportSaver
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.currency.CurrencyInfo
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.usecase.CreateEntitiesUseCase
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.model.AccountCreationResult
import app.model.AccountDraft
import app.model.AccountSourceEntity
import app.model.CategoryDraft
import app.model.ExpenseSourceEntity

class SnippetsInteractor(
    private val reactiveActivities: Navigator,
    private val currencyTranslationsStorage: CurrencyTranslationsStorage,
    private val currencyHelper: CurrencyHelper,
    private val profileCurrencyHelper: ProfileCurrencyProvider,
    private val cardTemplateProvider: CardTemplateProvider,
    private val createDefaultEntitiesAction: CreateDefaultEntitiesAction,
    private val updateUserAction: UpdateUserAction,
    private val updateProfileAction: UpdateProfileAction,
    private val signupAction: SignupUseCase,
    private val licenseManager: LicenseManager,
    private val isRegisteredUseCase: RealUserCheckUseCase,
    private val properties: ProfileEnabledState,
    private val createDefaultEntitiesUseCase: CreateEntitiesUseCase,
    private val localData: LocalData,
    private val analytics: AnalyticsController,
    private val analyticsCategoryHelper: CategoryAnalyticsTracker,
    private val saveTransactionsInteractor: BankImportSaver,
    private val decimalFormatter: DecimalFormatter,
    private val bankImportRouter: BankImportRouter2
) {

    /**
     * Starts the toggle here instead of returning it: completion is ignored and any error goes to
     * the shared ErrorHandler.
     */
    fun executeWithErrorLogging(isEnabled: Boolean) {
        val action = properties.setEnabled(isEnabled)
                .computationToMainCompletable()

        action.subscribe(NoOpAction(), ErrorHandler.instance)
    }

    fun signUp(): Completable
            = signupAction.signupSafely().computationToMainCompletable()

    /**
     * mergeArrayDelayError runs both updates and reports an error only after both have finished,
     * so one failing does not cancel the other; if both fail, the errors are combined into one.
     */
    fun updateCurrency(currencyCode: String): Completable
            = Completable.mergeArrayDelayError(
            updateUserAction.updateCurrency(currencyCode),
            updateProfileAction.updateCurrency(currencyCode))

    /**
     * Each pair in bankIdsAndSelectedExternalAccIds joins a bank id to an external account id, and
     * only pairs where both are non-empty start a transaction import.
     */
    fun createDefaultEntities(income: String,
                              currency: String,
                              accounts: List<AccountSourceEntity>,
                              expenses: List<ExpenseSourceEntity>,
                              bankIdsAndSelectedExternalAccIds: List<Pair<String, String>>
    ): Completable {

        // Every account draft takes its look from resolveCardTemplate and shares the single
        // currency passed in.
        val accSourceEntities = accounts.map { acc ->
            val template = resolveCardTemplate(acc)

            AccountDraft(
                icon = template.icon,
                name = template.name,
                color = template.backgroundColor,
                currency = currency,
                bankId = acc.bankId,
                balance = acc.balance
            )
        }
        // An expense with no icon takes the icon of the expense template with the same name; first
        // throws NoSuchElementException if none matches, and since this mapping runs eagerly, that
        // exception reaches the caller before any Completable is returned.
        val initialExpenseNames = expenses.map {
            val icon = if (it.icon.isEmpty()) {
                cardTemplateProvider.expenseTemplates().first { cat ->
                    cat.name == it.name
                }.icon
            } else {
                it.icon
            }
            CategoryDraft(
                name = it.name,
                icon = icon,
                budget = it.budget?.let {
                    // The budget string is parsed only when present, so a null budget stays null.
                    decimalFormatter.parseBigDecimal(
                        amount = it
                    )
                }
            )
        }

        // The import step runs only after createEntities succeeds, and analytics run last, on the
        // resulting account list.
        val action = createDefaultEntitiesUseCase.createEntities(
            income = CategoryDraft(
                name = income,
                icon = "Salary"
            ),
            accounts = accSourceEntities,
            expenses = initialExpenseNames,
        )
            .flatMap { accsResult ->
                fromCallable {
                    // Example: with pairs ("b1", "x1") and ("", "x2"), only the first is used. The
                    // first created account whose draft bankId is b1 receives the imports from x1,
                    // and if no account has that bank id, the pair is skipped.
                    bankIdsAndSelectedExternalAccIds.forEach { p ->
                        val bankId = p.first
                        val externalAccId = p.second
                        if (bankId.isNotEmpty() && externalAccId.isNotNullOrEmpty()) {
                            val acc = accsResult.firstOrNull {
                                it.draft.bankId == bankId
                            }
                            acc?.let {
                                saveTransactionsInteractor.saveImportedTransactions(
                                    bankId = bankId,
                                    externalAccountId = externalAccId,
                                    ck3AccountId = acc.id
                                ) { dateFrom ->
                                    bankImportRouter.postImportedTransactionsMessage(dateFrom)
                                }
                            }
                        }
                    }
                    // Returns the creation result unchanged so doOnSuccess still receives the
                    // account list.
                    accsResult
                }.doOnError {
                    // Import failures are logged and replaced with the original result, so a
                    // failing import does not fail entity creation or skip the analytics.
                    Log2.error(it)
                }.onErrorReturnItem(
                    accsResult
                )
            }
            .doOnSuccess { accsResult ->
                trackOnboardingSources(
                    expenses = initialExpenseNames
                )
                // Sends one CARD_ADDED event per created account, not just per imported one.
                trackImportedCards(accsResult, bankIdsAndSelectedExternalAccIds)
            }
        // The account list is dropped because callers only need completion.
        return action.ioToMainSingle().ignoreElement()
    }

    /**
     * An account not created by the user uses the template with its name only if that template has
     * a background colour; otherwise it uses the default template renamed to the account's name. A
     * user-created account builds its template from its own icon and colour, with null replaced by
     * empty strings.
     */
    private fun resolveCardTemplate(account: AccountSourceEntity): CardTemplate = if (!account.createdByUser) {
        cardTemplateProvider.accountTemplates().firstOrNull {
            it.name == account.name
        }?.takeIf { it.backgroundColor.isNotEmpty() }
            ?: cardTemplateProvider.defaultAccountTemplate().copy(name = account.name)
    } else {
        CardTemplate(
            icon = account.icon.orEmpty(),
            name = account.name,
            backgroundColor = account.color.orEmpty()
        )
    }

    private fun trackImportedCards(
        accounts: List<AccountCreationResult>,
        bankIdsAndSelectedExternalAccIds: List<Pair<String, String>>
    ) {
        accounts.forEach {
            // Inside run the receiver is the external id, so it still means the account: the
            // result is the account's bank id only when the first pair with that bank id has a
            // non-empty external id. Example: (b1, "") yields NONE, while (b1, x1) yields b1.
            val accImportBankId = bankIdsAndSelectedExternalAccIds.firstOrNull { selBankId ->
                selBankId.first == it.draft.bankId
            }
                ?.second
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.run {
                    it.draft.bankId
                }
            // Amount, balance inclusion, onboarding and import method are fixed values, and only
            // icon, name, colour and bank vary between accounts.
            analytics.track(
                AnalyticsEvent(
                    eventName = EventName.CARD_ADDED,
                    args = listOf(
                        Param.ICON to it.draft.icon,
                        Param.NAME to it.draft.name,
                        Param.AMOUNT to "0",
                        Param.INCLUDE_IN_BALANCE to Value.ON.value,
                        Param.COLOR to it.draft.color,
                        Param.ONBOARDING to Value.TRUE.value,
                        Param.IMPORT to Value.METHOD_BANK_IMPORT.value,
                        Param.BANK to (accImportBankId ?: Value.NONE.value)
                    )
                )
            )
        }
    }

    /**
     * Logs one expense-category creation per draft; the income category is not logged here.
     */
    private fun trackOnboardingSources(expenses: List<CategoryDraft>) {
        expenses.forEach { category ->
            analyticsCategoryHelper.logCategoryCreated(
                isExpense = true,
                source = Value.SOURCE_ONBOARDING.value,
                name = category.name
            )
        }
    }

    /**
     * andThen sets the analytics user id from localData only after createUser completes.
     */
    fun createFakeUser2(): Completable
            = createDefaultEntitiesAction.createUser(currencyHelper.getDefaultCurrency())
            .andThen(fromAction { analytics.setUserId(localData.userId) })

    /**
     * Example: a stored profile code goes straight to the translation lookup, while a null or
     * empty one is first replaced by the default currency.
     */
    fun getProfileOrDefaultCurrency(): Single<CurrencyInfo> {
        return getProfileOrDefaultCurrencyCode()
                .flatMap { currencyCode -> loadCurrencyTranslation(currencyCode) }
    }

    fun isLicensed(): Observable<Boolean>
            = licenseManager.isActive
            .ioToMainFlowable()

    fun isSubscribed(): Observable<Boolean>
            = licenseManager.observeSubscribed()
            .ioToMainFlowable()

    fun isRegistered(): Observable<Boolean>
            = isRegisteredUseCase.isRealUser()
            .ioToMainFlowable()

    /**
     * The string from observeTitle is used as the currency code; if that Maybe completes empty, no
     * lookup runs and the result is empty.
     */
    fun getLocaleCurrency(): Maybe<CurrencyInfo> {
        return reactiveActivities.observeTitle().flatMap { locale ->
            findCurrencyTranslation(locale)
        }
    }

    /**
     * Success callback for subscriptions where completion needs no handling.
     */
    class NoOpAction : Action {
        override fun run() = Unit
    }

    class ErrorHandler : Consumer<Throwable> {

        companion object {

            /**
             * A single shared instance is enough because the handler keeps no state.
             */
            val instance = ErrorHandler()
        }

        override fun accept(throwable: Throwable) {
            handleError(throwable)
        }

        private fun handleError(throwable: Throwable) {
            // A throw from inside an RxJava error consumer is passed on to RxJavaPlugins.onError;
            // otherwise the error is only logged.
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }

    private fun getProfileOrDefaultCurrencyCode(): Single<String> {
        return fromCallable {
            val c = profileCurrencyHelper.findCurrencyOrNull()
            // isNullOrEmpty treats both a missing profile currency and an empty code as absent.
            if (!c.isNullOrEmpty()) c else currencyHelper.getDefaultCurrency()
        }
    }

    private fun loadCurrencyTranslation(oneUniversalCurrency: String): Single<CurrencyInfo>
            = currencyTranslationsStorage.getTranslation(oneUniversalCurrency)

    /**
     * The same lookup as loadCurrencyTranslation, turned into a Maybe so it fits the flatMap in
     * getLocaleCurrency.
     */
    private fun findCurrencyTranslation(oneUniversalCurrency: String): Maybe<CurrencyInfo>
            = currencyTranslationsStorage.getTranslation(oneUniversalCurrency).toMaybe()
}
