/*
 * Drives the card-account edit screen: on construction it loads card fields, account data, days
 * until limits update and a live stream of balance, spending, limits and currency, writing each
 * result into the CardAccountUiModel through updateState. UI events reach handleEvent, which
 * routes them to private handlers that edit state, persist card number, CVC and expiry through the
 * interactor, open pages or the dialer through the router, and send analytics. savedFields keeps
 * the name, icon and include-in-total flag as loaded, so saveChanges can skip saving when nothing
 * differs. Card number, expiry and CVC are judged valid purely by text length, and that validity
 * drives the tooltip and wallet-button flags.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

import com.lanbevan.coinkeeper3.presentation.account.CardAccountChanges
import com.lanbevan.coinkeeper3.presentation.account.CardAccountUiModel
import com.lanbevan.coinkeeper3.presentation.account.interactor.MaxAmounts
import com.lanbevan.coinkeeper3.presentation.account.interactor.CardAccountInteractor
import com.lanbevan.coinkeeper3.utils.TypedTextCopy
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.utils.DialerChecker
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import app.resources3.Log2
import app.resources3.coerceAtLeast
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import app.model.isBlocked
import app.money.MoneyFormatter
import app.navigation.SystemActionsNavigator
import app.resources5.ColorResolver
import app.resources5.StringResolver
import app.resources2.ColorRes
import app.resources2.StringIds

/**
 * accountId keys the account, balance, spent and currency streams; cardId keys the card status,
 * limits, card-data URL and the number/CVC/expiry setters.
 */
class CardAccountViewModel(
    private val accountId: String,
    private val cardId: String,
    private val strings: StringResolver,
    private val router: SystemActionsNavigator,
    private val interactor: CardAccountInteractor,
    private val amountFormatter: MoneyFormatter,
    private val platformInfo: PreferencesStore,
    private val telephony: DialerChecker,
    private val analytics: AnalyticsController,
    private val colorProvider: ColorResolver,
    private val schedulers: SchedulerProvider,
) : StatefulViewModel<CardAccountUiModel, AccountBase>(schedulers) {
    //region Fields
    private var savedFields: CardAccountChanges = CardAccountChanges()
    //endregion
    //region Overrides
    init {
        // firstOrError keeps only the first card-status emission; if the source completes without
        // emitting, the error branch runs instead.
        interactor
            .getCardStatus(cardId)
            .firstOrError()
            .applySingleSchedulers()
            .subscribe(
                { cardFields ->
                    updateState {
                        it.copy(
                            number = TypedTextCopy(cardFields.num, true),
                            expirationDate = TypedTextCopy(cardFields.expirationDate, true),
                            cvcCode = TypedTextCopy(cardFields.cvc, true),
                        )
                    }
                },
                { error ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                }
            )
            .addTo(compositeDisposable)
        // An empty account icon falls back to "coinkeeper", and the same name, icon and
        // include-in-total values go both into the screen state and into savedFields, the baseline
        // that saveChanges compares against.
        interactor
            .getAccount(accountId)
            .applySingleSchedulers()
            .subscribe(
                { account ->

                    val icon = account.icon.takeIf { it.isNotEmpty() } ?: "coinkeeper"
                    val accountIsBlocked = account.isBlocked()

                    // The block button is offered only for an unblocked account on a device with a
                    // dialer for AKBARS_PHONE_NUMBER, the number lockCard dials; showIsActiveFrame
                    // is set only when the account is blocked.
                    val blockViewVisible =
                        !accountIsBlocked && telephony.hasDialerApp(AKBARS_PHONE_NUMBER)

                    updateState {
                        it.copy(
                            icon = icon,
                            name = TypedTextCopy(account.name, true),
                            considerInTotal = !account.isExceptFromBalance,
                            blockViewVisible = blockViewVisible,
                            showIsActiveFrame = accountIsBlocked
                        )
                    }

                    updateFormState(
                        name = TypedTextCopy(account.name, true),
                        icon = icon,
                        considerInTotal = !account.isExceptFromBalance,
                    )

                },
                { error ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                }
            )
            .addTo(compositeDisposable)
        // The day count is inserted as the format argument of the tip_update_limit string.
        interactor
            .getDaysToLimitsUpdate()
            .applySingleSchedulers()
            .subscribe(
                { days ->
                    updateState {
                        it.copy(limitsUpdateText = strings.getFormattedString(StringIds.tip_update_limit, days))
                    }
                },
                { error ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                }
            )
            .addTo(compositeDisposable)
        // combineLatest stays silent until all four streams have emitted once, then recomputes
        // with the latest values on every later emission from any of them; the work happens as a
        // side effect inside the combiner, so onNext does nothing. max.debit becomes the balance
        // limit and max.credit the spending limit.
        Observable
            .combineLatest(
                interactor.getBalance(accountId).applyObservableSchedulers(),
                interactor.getSpentAmount(accountId).applyObservableSchedulers(),
                interactor.getBankCardLimits(cardId).applyObservableSchedulers(),
                interactor.getCurrency(accountId).applyObservableSchedulers()
            ) { balance: BigDecimal, spent: BigDecimal, max: MaxAmounts, currency: String ->
                updateBalanceViews(balance, spent, max.debit, max.credit, currency)
            }
            .subscribe(
                { Unit },
                { error ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                }
            )
            .addTo(compositeDisposable)
        // Sent once per view model instance, at construction.
        trackScreenShown()
    }

    /**
     * Only back and close are observed here, for the close analytics; the actual handling of every
     * event goes through handleEvent.
     */
    override fun onEventSent(event: AccountBase) {
        when (event) {
            BackClicked, CloseClicked -> trackCloseScreen()
            else -> Unit
        }
    }

    /**
     * Only the title is set here; every other field keeps its CardAccountUiModel default until the
     * init subscriptions fill it.
     */
    override fun createInitialState(): CardAccountUiModel {
        return CardAccountUiModel(
            title = strings.getString(StringIds.editaccount_title),
        )
    }

    override fun handleEvent(event: AccountBase) {
        when (event) {
            is ConsiderInTotalCheckedChanges -> updateConsiderInTotal(event.checked)
            is CardNumChanged -> updateCardNum(event)
            is CardNameChanged -> updateCardName(event)
            is ExpirationDateChanged -> updateExpirationDate(event)
            is CvcCodeChanged -> updateCvcCode(event)
            is CvcCodeVisibilityChanged -> updateCvcVisibility(event)
            is CardIsActiveCheckedChanged -> handleIsActiveCheckedChanges(event)
            // DeleteClicked and DoneClicked start the same card-data request and differ only in
            // the source value sent to analytics.
            DeleteClicked -> requestCardNum(Value.TIP)
            DoneClicked -> requestCardNum(Value.EDIT_LIST)
            SaveClicked -> loadCardTemplate()
            EditClicked -> lockCard()
            RetryClicked -> saveChanges()
            RefreshClicked -> cleanErrorDialog()
            ImportBankClicked -> openGooglePay()
            ImportCancelled -> renewCard(cardId)
            else -> Unit
        }
    }
    //endregion
    //region Methods
    private fun trackGetCardDataClick(value: Value) {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.BANK_CARD_EDIT_SCREEN_GET_CARD_DATA_BTN,
                args = listOf(
                    Param.BANK to BankId.AKBARS.id,
                    Param.SOURCE to value.value,
                )
            )
        )
    }

    private fun trackCloseScreen() {
        // currentState!! throws if no state exists yet; the three validity flags are recomputed
        // from the text lengths at the moment of closing.
        val state = currentState!!
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.BANK_CARD_EDIT_SCREEN_CLOSE,
                args = listOf(
                    Param.BANK to BankId.AKBARS.id,
                    Param.CARD_NUMBER to MethodResolver.trueFalseFromFlag(state.isCardNumberValid),
                    Param.EXPIRED_DATE to MethodResolver.trueFalseFromFlag(state.isExpirationValid),
                    Param.CVC to MethodResolver.trueFalseFromFlag(state.isCvcValid),
                )
            )
        )
    }

    private fun trackScreenShown() {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.BANK_CARD_EDIT_SCREEN_SHOWN,
                args = listOf(
                    Param.BANK to BankId.AKBARS.id,
                )
            )
        )
    }

    private fun openGooglePay() {
        // The tracked card suffix comes from currentState, so it is whatever number is in the
        // field when the button is pressed.
        trackAddToWallet()
        router.showError {
            // The button is hidden from inside the callback passed to showError.
            updateState { it.copy(isGooglePayButtonVisible = false) }
        }
    }

    /**
     * Any upstream error is turned into false by onErrorReturnItem, so both outcomes arrive in the
     * success branch and choose between the success and sync-error messages.
     */
    private fun renewCard(cardId: String) {
        interactor
            .deactivateCard(cardId)
            .subscribeOn(schedulers.io())
            .map { true }
            .onErrorReturnItem(false)
            .subscribe(
                { renewed ->
                    updateState {
                        // The message is picked by whether a response arrived. Errors never reach
                        // here as failures, because they are replaced by false.
                        it.copy(errorDialogTextToShow = strings.getString(if (renewed) StringIds.get_new_card_success_message else StringIds.profile_sync_error))
                    }
                },
                { error ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun requestCardNum(source: Value) {
        // requestInProgress blocks a second request while one is running or during its cooldown.
        if (requestInProgress) return
        trackGetCardDataClick(source)
        requestInProgress = true
        interactor
            .getCardDataUrl(cardId)
            .applySingleSchedulers()
            .subscribe(
                { url ->
                    router.openWebPage(url)
                    trackCardDataScreenShown()
                    // The flag is cleared one second after the page opens rather than at once, so
                    // repeated taps in that second are ignored.
                    delayAction { requestInProgress = false }
                },
                { error ->
                    updateState {
                        // Every failure shows the same error text, whatever the cause.
                        it.copy(errorDialogTextToShow = strings.getString(StringIds.lock_categories_save_error))
                    }
                    delayAction { requestInProgress = false }
                }
            )
            .addTo(compositeDisposable)
    }

    private fun saveCard(
        cardId: String,
        state: CardAccountUiModel
    ) {
        // The save is started with subscribeLogErrorThrowInDebug and not awaited, so the caller
        // carries on (saveChanges closes the screen) before it completes.
        interactor
            .saveCard(
                cardId = cardId,
                name = state.name.value,
                icon = state.icon,
                consiterInTotal = state.considerInTotal,
                isActive = state.isActiveChecked
            )
            .subscribeLogErrorThrowInDebug()
    }

    /**
     * Example: balance 3000 against a 10000 limit gives canTopUpBy 7000 and progress 30; spent
     * 12000 against 10000 gives canSpend 0 and progress 120 clamped to 100.
     */
    private fun updateBalanceViews(
        balance: BigDecimal,
        spent: BigDecimal,
        balanceMax: BigDecimal,
        spentMax: BigDecimal,
        currency: String
    ) {
        // remaining amounts never go below zero
        val canTopUpBy = balanceMax.subtract(balance).coerceAtLeast(BigDecimal.ZERO)
        val canSpend = spentMax.subtract(spent).coerceAtLeast(BigDecimal.ZERO)

        // With a zero limit the float division gives Infinity, which toInt turns into
        // Int.MAX_VALUE and coerceIn clamps to 100, or NaN for 0/0, which toInt turns into 0.
        val balanceProgress =
            (balance.toFloat() / balanceMax.toFloat() * 100).toInt().coerceIn(0, 100)
        val spendProgress = (spent.toFloat() / spentMax.toFloat() * 100).toInt().coerceIn(0, 100)

        updateState {
            it.copy(
                canTopUpBy = amountFormatter.formatCurrency(canTopUpBy, currency),
                balance = "${strings.getString(StringIds.ck_balance)}\n${
                    amountFormatter.formatCurrency(balance)
                }",
                maxBalance = "${strings.getString(StringIds.ck_limit)}\n${
                    amountFormatter.formatCurrency(balanceMax)
                }",
                balanceLimitProgress = balanceProgress,
                canSpend = amountFormatter.formatCurrency(canSpend, currency),
                spent = "${strings.getString(StringIds.ck_spent)}\n${
                    amountFormatter.formatCurrency(spent)
                }",
                maxSpend = "${strings.getString(StringIds.ck_limit_month)}\n${
                    amountFormatter.formatCurrency(spentMax)
                }",
                spendLimitProgress = spendProgress
            )
        }
    }

    /**
     * The tooltip shows whenever any of the three card fields is invalid, and the wallet button
     * shows only when all are valid and platformInfo.isDorvaLinEnabled is set.
     */
    private fun applyValidation(state: CardAccountUiModel): CardAccountUiModel {
        val newTooltipVisible = !state.isValid
        // Both flags are recomputed only when tooltip visibility flips, so a change of the
        // platform flag between flips is not picked up until the next flip.
        if (state.getNumTooltipVisible != newTooltipVisible) {
           return state.copy(
                getNumTooltipVisible = newTooltipVisible,
                isGooglePayButtonVisible = !newTooltipVisible && platformInfo.isDorvaLinEnabled
            )
        }
        return state
    }

    private fun updateCardNum(event: CardNumChanged) {
        updateState { state ->

            val newState = state.copy(number = TypedTextCopy(event.value))

            applyValidation(newState)
        }
        // Each CardNumChanged is sent to the interactor right after the state update, with no
        // debounce; completion is ignored and errors go to CardNumErrorLogger.
        interactor
            .setCardNumber(
                cardId = cardId,
                cardNumber = event.value
            )
            .subscribe(EmptyCardNumCompletion, CardNumErrorLogger)
    }

    private fun updateCvcCode(event: CvcCodeChanged) {
        updateState { state ->
            applyValidation(state.copy(cvcCode = TypedTextCopy(event.value)))

        }
        interactor
            .setCardCvc(
                cardId = cardId,
                cvc = event.value
            )
            .subscribe(EmptyCvcCompletion, CvcErrorLogger)
    }

    private fun updateExpirationDate(event: ExpirationDateChanged) {
        updateState { state ->
            applyValidation(state.copy(expirationDate = TypedTextCopy(event.value)))
        }
        interactor
            .setCardExpiration(
                cardId = cardId,
                cardExpiration = event.value
            )
            .subscribe(EmptyExpirationCompletion, ExpirationErrorLogger)
    }

    /**
     * observeOn(viewModelScheduler) makes the icon update run on the view model's scheduler
     * whatever thread the template is produced on.
     */
    private fun loadCardTemplate() {
        interactor
            .getCardTemplate(
                color = colorProvider.getColorHex(ColorRes.deep_sky_blue),
                useDefaultDrawable = false
            )
            .observeOn(viewModelScheduler)
            .subscribe(
                { value -> updateStateIcon(value) },
                { error ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun lockCard() {
        trackLockCard()
        router.dial(phone = AKBARS_PHONE_NUMBER)
    }

    /**
     * Saving runs only if at least one of the four compared fields differs from savedFields;
     * analytics and closing the screen happen either way.
     */
    private fun saveChanges() {
        val state = currentState!!
        // updateFormState never writes isActiveAccount, so that side of the comparison is whatever
        // CardAccountChanges() starts with.
        if (savedFields.name.value != state.name.value
            || savedFields.icon != state.icon
            || savedFields.considerInTotal != state.considerInTotal
            || savedFields.isActiveAccount != state.isActiveChecked
        ) {
            saveCard(
                cardId = accountId,
                state = currentState!!
            )
        }
        trackCloseScreen()
        router.closeScreen()
    }

    /**
     * Run [action] after a 1 second delay on [viewModelScheduler]
     */
    private fun delayAction(action: () -> Unit) {
        // The timer is added to compositeDisposable, so if the view model is cleared first the
        // action never runs.
        Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(viewModelScheduler)
            .subscribe(DelayedActionConsumer(action), TimerErrorLogger)
            .addTo(compositeDisposable)
    }

    /**
     * Resets errorDialogTextToShow, the field written by the renew and card-data error paths.
     */
    private fun cleanErrorDialog() {
        updateState { it.copy(errorDialogTextToShow = "") }
    }

    /**
     * Unchecking first stores the unchecked state, then registers a callback with
     * router.postCancelled that, when invoked, sends CardIsActiveCheckedChanged(true) back through
     * sendEvent and so re-checks the switch.
     */
    private fun handleIsActiveCheckedChanges(event: CardIsActiveCheckedChanged) {
        if (!event.isChecked) {
            val params = CardIsActiveCheckedChanged(true)
            router.postCancelled { sendEvent(params) }
        }
        updateState { state ->
            state.copy(isActiveChecked = event.isChecked, isActiveDescription = ActiveStatePopup.activeText(event.isChecked))
        }
    }
    //endregion
    //region Extensions
    private var requestInProgress = false

    /**
     * The account name is not part of validity, so editing it only re-evaluates the flags in
     * applyValidation without changing the result.
     */
    private val CardAccountUiModel.isValid: Boolean
        get() = isCardNumberValid && isExpirationValid && isCvcValid

    /**
     * Validity is length only: exactly 3 characters for the CVC, 5 for the expiry and 19 for the
     * card number, with no check of the characters themselves.
     */
    private val CardAccountUiModel.isCvcValid: Boolean
        get() = cvcCode.value.length == 3

    private val CardAccountUiModel.isExpirationValid: Boolean
        get() = expirationDate.value.length == 5

    private val CardAccountUiModel.isCardNumberValid: Boolean
        get() = number.value.length == 19

    private fun updateFormState(
        name: TypedTextCopy,
        icon: String,
        considerInTotal: Boolean,
    ) {
        // Only name, icon and include-in-total are recorded as the saved baseline.
        savedFields = savedFields.copy(
            icon = icon,
            name = name,
            considerInTotal = considerInTotal
        )
    }
    //endregion
    //region Events
    private fun updateCardName(event: CardNameChanged) {
        updateState { state ->
            applyValidation(state.copy(name = TypedTextCopy(event.value)))
        }
    }

    /**
     * Only the icon is taken from the template; the rest of the state is untouched.
     */
    private fun updateStateIcon(cardTemplate: CardTemplate) {
        updateState { state ->
            state.copy(icon = cardTemplate.icon)
        }
    }

    private fun updateCvcVisibility(event: CvcCodeVisibilityChanged) {
        updateState { state ->
            state.copy(cvcIsVisible = event.isVisible)
        }
    }

    private fun updateConsiderInTotal(checked: Boolean) {
        updateState { state ->
            state.copy(considerInTotal = checked)
        }
    }
//endregion
//region Internal
    private fun trackLockCard() {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.BANK_CARD_EDIT_SCREEN_LOCK_CARD_BTN,
                args = listOf(
                    Param.BANK to BankId.AKBARS.id,
                )
            )
        )
    }

    private fun trackCardDataScreenShown() {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.BANK_CARD_CARD_DATA_SCREEN_SHOWN,
                args = listOf(
                    Param.BANK to BankId.AKBARS.id,
                )
            )
        )
    }

    /**
     * takeLast(4) returns the whole string when the number has fewer than four characters,
     * including an empty one.
     */
    private fun trackAddToWallet() {
        val state = currentState!!
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.BANK_CARD_ADD_TO_WALLET_BTN,
                args = listOf(
                    Param.BANK to BankId.AKBARS.id,
                    Param.SOURCE to Value.EDIT_CARD_SCREEN.value,
                    Param.CARD to state.number.value.takeLast(4),
                )
            )
        )
    }
//endregion
    companion object {
        private const val AKBARS_PHONE_NUMBER = "+78002005303"
    }

    /**
     * Each error logger repeats the inline error lambdas used elsewhere: rethrow while
     * AppState.instance.isFirstFlag is set, otherwise log through Log2.
     */
    private object TimerErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) throw error
            Log2.error(error)
        }
    }

    private object CardNumErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) throw error
            Log2.error(error)
        }
    }

    private object CvcErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) throw error
            Log2.error(error)
        }
    }

    private object ExpirationErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) throw error
            Log2.error(error)
        }
    }

    /**
     * Completion of the card-number setter needs no handling, so this action does nothing.
     */
    private object EmptyCardNumCompletion : Action {
        override fun run() {}
    }

    private object EmptyCvcCompletion : Action {
        override fun run() {}
    }

    private object EmptyExpirationCompletion : Action {
        override fun run() {}
    }

    /**
     * Ignores the emitted item, here the timer's tick, and just runs the stored action.
     */
    private class DelayedActionConsumer<T>(val action: () -> Unit) : Consumer<T> {
        override fun accept(unused: T) {
            action.invoke()
        }
    }
}
