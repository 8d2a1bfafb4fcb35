/*
 * Drives a screen for creating or editing an account as a one-way loop. UI events pushed through
 * dispatch are split by type into AccountAction streams. These are merged with a one-time initial
 * load and later bank-import and license updates, then folded by reduce into one
 * EditAccountUiModel stream. That stream is shared and replayed, so handlers that need the current
 * model read its latest value with blockingFirst. Mutable flags record whether the user already
 * picked a color or icon, which decides whether later templates may overwrite them, and one-shot
 * flags limit name and amount analytics to one event each.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

import app.resources3.Log2
import com.lanbevan.coinkeeper3.presentation.account.AccountScreenBase
import com.lanbevan.coinkeeper3.presentation.account.BackPressed
import com.lanbevan.coinkeeper3.presentation.account.BalanceChanged
import com.lanbevan.coinkeeper3.presentation.account.BalanceInput
import com.lanbevan.coinkeeper3.presentation.account.ColorChangeAction
import com.lanbevan.coinkeeper3.presentation.account.ConsiderInBalance
import com.lanbevan.coinkeeper3.presentation.account.EditAccountUiModel
import com.lanbevan.coinkeeper3.presentation.account.Initial
import com.lanbevan.coinkeeper3.presentation.account.IsActiveCheckedChanged
import com.lanbevan.coinkeeper3.presentation.account.LoadRequested
import com.lanbevan.coinkeeper3.presentation.account.NameInput
import com.lanbevan.coinkeeper3.presentation.account.SaveRequested
import com.lanbevan.coinkeeper3.presentation.account.interactor.EditAccountInteractor
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.utils.fromCallable
import app.ui.defaults.CategoryDefaults
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import app.model.Account
import app.model.PredefinedAccountParams
import app.money.DecimalFormatter
import app.navigation.AccountResultSender
import app.resources2.StringIds
import app.resources5.StringResolver

/**
 * An empty accountId means a new account is being created; from is compared with the onboarding
 * source value to decide whether saving persists anything at all.
 */
class EditAccountViewModelImpl(
    private val accountId: String,
    private val predefined: PredefinedAccountParams,
    private val from: String,
    private val interactor: EditAccountInteractor,
    private val router: AccountResultSender,
    private val stringProvider: StringResolver,
    private val decimalFormatter: DecimalFormatter,
    private val currencyHelper: CurrencyHelper,
    private val analytics: AnalyticsController,
    private val accountDefaultsProvider: CategoryDefaults
) : DisposableViewModel(), AccountController {

    /**
     * Raw UI events; a PublishSubject keeps no history, so events dispatched before state gets its
     * first subscriber are not delivered.
     */
    private val events: PublishSubject<AccountScreenBase> = PublishSubject.create()
    private val actionTransformer: ObservableTransformer<AccountScreenBase, AccountAction> =
        ObservableTransformer { actions -> createActionStreams(actions) }

    /**
     * Records user choices that block automatic substitution from templates: colorChanged stops
     * template colors replacing the user's color, iconSelected stops BalanceUpdated replacing a
     * picked icon.
     */
    private var uiFlags = AutoSubstitutionState()
    /**
     * One-shot switches for analytics, cleared after the first tracked name or amount change, so
     * each event is sent at most once per view model.
     */
    private var shouldTrackNameChange = true
    private var shouldTrackAmountChange = true

    /**
     * Waits for all five sources and emits a single InitialDataAction, with suggestions sorted by
     * ascending order (orders 3, 1, 2 become 1, 2, 3). Bank import and license take only their
     * first value here, which is why state skips that value on the live streams; if any source
     * fails, the zip fails.
     */
    private val initialData: Observable<InitialDataAction> = Single.zip(
        loadAccount(accountId),
        interactor.getAccountColors(),
        interactor.getAccountCardTemplates(),
        interactor.isBankImport().firstOrError(),
        interactor.isLicensed().firstOrError(),
        this::combineEditData
    ).toObservable()

    /**
     * scan starts from EditAccountUiModel.createDefault() and emits it before any action, and
     * distinctUntilChanged drops actions that leave the model equal. replay(1).autoConnect
     * connects upstream on the first subscriber and keeps the latest model for later subscribers
     * and for the blockingFirst reads in mapIconButton and handleSave.
     */
    override val state: Observable<EditAccountUiModel> =
        (events.compose(actionTransformer)
            .mergeWith(initialData)
            .mergeWith(interactor.isBankImport().skip(1).map(this::toBankImportEvent))
            .mergeWith(interactor.isLicensed().skip(1).map(this::toLicenseEvent))
            .scan(EditAccountUiModel.createDefault(), this::reduceState)
            .distinctUntilChanged()).trackObservable()
            .replay(1)
            .autoConnect()

    /**
     * Each event is routed by its concrete type in createActionStreams.
     */
    public override fun dispatch(event: AccountScreenBase) {
        events.onNext(event)
    }

    // region interactor call logic
    private fun loadAccount(id: String): Single<Account> {
        // An empty id loads the profile currency and builds a fresh Account from the predefined
        // name and icon; any other id loads the stored account.
        return if (id.isEmpty()) interactor.getProfileCurrency().map(this::createDefaultAccount)
        else interactor.getAccount(id)
    }

    private fun createDefaultAccount(currency: String): Account {
        return Account(
            name = predefined.name,
            icon = predefined.icon,
            currency = currency,
            color = accountDefaultsProvider.getDefaultColor()
        )
    }

    /**
     * On success this emits no action and only runs side effects, so the model stays as it is; any
     * error in the chain becomes a single SaveFailed carrying the common error text.
     */
    private fun createOrUpdateAccount(currentState: EditAccountUiModel, balance: BigDecimal, unlinkBankImportAction: () -> Unit): Observable<AccountAction> {
        val ds: Single<String> =
        if (accountId.isEmpty()) {
            // New accounts first fetch the next order value, which createAccount passes on as
            // pairRate.
            interactor.getNextAccountOrder().flatMap { order -> createAccount(currentState, balance, order) }
        } else {
            // Existing accounts are saved under the same id, which becomes the result once the
            // save completes.
            interactor.save(
                    accountId, currentState.icon, currentState.name, balance,
                    currentState.color, currentState.isConsiderInBalance, currentState.isActiveChecked
            ).andThen(fromCallable { accountId })
        }
        return ds.doOnSuccess {
            // An inactive account runs the caller-supplied unlink callback before the id is handed
            // to the router.
            if (currentState.isActiveChecked.not()) unlinkBankImportAction()
            router.setResultAccountId(it)
        }.ignoreElement().toObservable<AccountAction>().onErrorReturn { e: Throwable -> mapSaveError(e) }
    }

    /**
     * The icon goes through getIconOrCash, and isActiveChecked is not passed here, unlike on the
     * update path.
     */
    private fun createAccount(currentState: EditAccountUiModel, balance: BigDecimal, order: Float) =
        interactor.create(
            icon = accountDefaultsProvider.getIconOrCash(currentState.icon),
            name = currentState.name,
            balance = balance,
            color = currentState.color,
            currency = currentState.currency,
            pairRate = order,
            isConsiderInBalance = currentState.isConsiderInBalance
        )

    /**
     * Logs the throwable and maps every save failure to the same user-facing message.
     */
    private fun mapSaveError(e: Throwable): AccountAction {
        Log2.error(e)
        return SaveFailed(stringProvider.getString(StringIds.edit_account_error_common))
    }
    // endregion interactor
    // region UI state

    private fun getLabel(checked: Boolean): String {
        // Description text for the active toggle, resolved from the string id that AnalyticsHelper
        // picks for the checked value.
        return stringProvider.getString(AnalyticsHelper.getActiveLabelRes(checked))
    }
    // endregion UI state
    // region reduce

    private fun combineEditData(
        account: Account,
        colors: List<String>,
        suggestions: List<CardTemplate>,
        isBankImport: Boolean,
        isLicensed: Boolean
    ) = InitialDataAction(account, colors, suggestions.sortedWith { first, second -> compareValues(first.order, second.order) }, isBankImport, isLicensed)

    /**
     * Types without a branch here produce no action. The flatMap branches may emit several or
     * asynchronous actions, and the doOnNext hooks update uiFlags before the action reaches
     * reduce.
     */
    private fun createActionStreams(eventStream: Observable<AccountScreenBase>): ObservableSource<AccountAction> {
        return Observable.mergeArray(eventStream.ofType(NameInput::class.java).flatMap(this::mapNameInput),
            eventStream.ofType(BackPressed::class.java).flatMap(this::mapIconButton),
            eventStream.ofType(BalanceInput::class.java).map(this::toBalanceEvent).doOnNext(this::markBalanceUpdated),
            eventStream.ofType(BalanceChanged::class.java).map(this::toAmountEvent),
            eventStream.ofType(ConsiderInBalance::class.java).map(this::mapIncludeInBalance),
            eventStream.ofType(IsActiveCheckedChanged::class.java).map(this::mapBalanceToggle),
            eventStream.ofType(LoadRequested::class.java).map(this::toActionEvent),
            eventStream.ofType(SaveRequested::class.java).flatMap(this::handleSave),
            eventStream.ofType(ColorChangeAction::class.java).map(this::mapColorChange).doOnNext(this::markColorChosen),
            eventStream.ofType(Initial::class.java).flatMap(this::mapBankImportRequest))
    }

    // 1) Observing NameChange and toggle ButtonState
    private fun mapNameInput(it: NameInput): ObservableSource<out AccountAction> {
        // startWith makes the Done toggle arrive before NameChanged: clearing "Cash" to "" emits
        // ToggleDoneButtonStateAction(false), then NameChanged("").
        return Observable.just<AccountAction>(NameChanged(it.name))
            .startWith(ToggleDoneButtonStateAction(it.name.isNotEmpty()))
    }

    // 2) Observing Icon picker
    private fun mapIconButton(it: BackPressed): ObservableSource<out AccountAction> {
        // Asks for a template using the current color and whether the user changed it; the result
        // is flagged as a user icon choice before reduce applies it.
        analytics.track(AnalyticsEvent(EventName.CARD_EDIT_ICON_BTN))
        return interactor.getIconCardTemplate(state.blockingFirst().color, uiFlags.colorChanged)
            .map(this::toTemplateSelection).doOnSuccess(this::markTemplateSelected).toObservable()
    }

    private fun markTemplateSelected(event: TemplateSelected) {
        // Once set, BalanceUpdated keeps the current icon instead of the template's.
        uiFlags.iconSelected = true
    }

    private fun toTemplateSelection(it: CardTemplate): TemplateSelected {
        return TemplateSelected(it)
    }

    // 3) Suggested template and balance changes
    private fun toBalanceEvent(it: BalanceInput): BalanceUpdated {
        return BalanceUpdated(it.template)
    }

    private fun markBalanceUpdated(event: BalanceUpdated) {
        // Only nameSetup is recorded here, and reduce just carries it over when the flags are
        // rebuilt for ColorChanged.
        uiFlags.nameSetup = true
    }

    private fun toAmountEvent(it: BalanceChanged): BalanceChangedAction {
        // Carries isBankImportProcessed so reduce can also mark the model as a bank account.
        return BalanceChangedAction(it.balance, it.isBankImportProcessed)
    }

    // 4) ColorPicker
    private fun mapColorChange(it: ColorChangeAction): ColorChanged {
        analytics.track(AnalyticsEvent(EventName.CARD_EDIT_COLOR_CHANGED))
        return ColorChanged(it.color)
    }

    private fun markColorChosen(event: ColorChanged) {
        // Set in doOnNext before reduce handles ColorChanged, so from then on template colors no
        // longer replace the user's choice.
        uiFlags.colorChanged = true
    }

    // 5) Profile currency
    private fun mapBankImportRequest(it: Initial): ObservableSource<out AccountAction> {
        // Each currency value from observeActivities becomes ProfileCurrencyLoaded, which replaces
        // only the currency field.
        return interactor.observeActivities().map { currency -> toBankImportAction(currency) }.toObservable()
    }

    private fun toActionEvent(it: LoadRequested): ScreenOpened {
        return ScreenOpened
    }

    private fun toBankImportAction(currency: String): ProfileCurrencyLoaded {
        return ProfileCurrencyLoaded(currency)
    }

    // 6) IsBankImport and IsActiveChecked
    private fun toBankImportEvent(isBankImportEnabled: Boolean): IsBankImportEnabledAction {
        return IsBankImportEnabledAction(isBankImportEnabled)
    }

    private fun mapBalanceToggle(it: IsActiveCheckedChanged): IsActiveCheckedChangedAction {
        // Unchecking hands router.cancel a callback that re-dispatches a checked event, which
        // flows back through this method and turns the toggle on again; the unchecked action is
        // still emitted right away.
        if (!it.isChecked) {
            router.cancel {
                dispatch(IsActiveCheckedChanged(true))
            }
        }
        return IsActiveCheckedChangedAction(it.isChecked)
    }

    // 7) IsLicensedToImport
    private fun toLicenseEvent(isLicensed: Boolean): IsImportAllowedByLicenseAction {
        return IsImportAllowedByLicenseAction(isLicensed)
    }

    // 8) ConsiderInBalance
    private fun mapIncludeInBalance(it: ConsiderInBalance): ConsiderInBalanceChangedAction {
        // The SET parameter records "include" or "exclude" from the new value.
        analytics.track(AnalyticsEvent(EventName.CARD_EDIT_INCLUDE_IN_BALANCE, listOf(Param.SET to if (it.consider) "include" else "exclude")))
        return ConsiderInBalanceChangedAction(it.consider)
    }

    private fun reduceState(previousState: EditAccountUiModel, action: AccountAction): EditAccountUiModel {
        return reduce(previousState, action)
    }

    private fun reduce(state: EditAccountUiModel, action: AccountAction): EditAccountUiModel {
        // Most branches are plain copies, but some also clear tracking flags, replace uiFlags or
        // call the router.
        return when (action) {
            is InitialDataAction -> {
                // The currency's decimal places drive both the formatted balance text and
                // maxDecimalDigits.
                val decimalPlaces = currencyHelper.getDecimalPlaces(action.account.currency)
                // Replaces the whole model: the active toggle starts checked, Done is enabled only
                // for a non-empty name, and isConsiderInBalance is the inverse of
                // isExceptFromBalance.
                EditAccountUiModel(
                    isIdle = false,
                    icon = action.account.icon,
                    name = action.account.name,
                    balance = decimalFormatter.format(action.account.balance, decimalPlaces),
                    currency = action.account.currency,
                    color = action.account.color ,
                    isConsiderInBalance = !action.account.isExceptFromBalance,
                    isActiveChecked = true,
                    isActiveDescription = getLabel(true),
                    suggestions = action.suggestions,
                    colors = action.colors,
                    saveError = "",
                    isDoneEnable = action.account.name.isNotEmpty(),
                    maxDecimalDigits = decimalPlaces,
                    isBankAccount = !action.account.bankId.isNullOrEmpty(),
                    isBankImportPreferred = action.isBankImportPreferred,
                    isImportAllowedByLicense = action.isImportAllowedByLicense
                )
            }
            is TemplateSelected -> {
                // The icon is always taken from the template. The name only fills an empty name
                // when the template allows it, and the color changes only if the user has not
                // picked one and the template has one.
                state.copy(
                    icon = action.template.icon,
                    name = if (state.name.isEmpty() && action.template.shouldSubstituteName) action.template.name else state.name,
                    color = if (uiFlags.colorChanged.not() && action.template.backgroundColor.isNotEmpty())
                        action.template.backgroundColor else state.color
                )
            }
            is BalanceUpdated -> {
                // Unlike TemplateSelected, the name is always replaced, while the icon stays if
                // the user already picked one.
                state.copy(
                    icon = if (uiFlags.iconSelected) state.icon else action.template.icon,
                    name = action.template.name,
                    color = if (uiFlags.colorChanged.not() && action.template.backgroundColor.isNotEmpty())
                        action.template.backgroundColor else state.color
                )
            }
            is BalanceChangedAction -> {
                // Tracks only a real edit of an existing value, and only once: "" to "100" is not
                // tracked, "100" to "150" is, and any later change is not.
                if (state.balance != action.balance && state.balance.isNotEmpty() && shouldTrackAmountChange) {
                    shouldTrackAmountChange = false
                    analytics.track(AnalyticsEvent(EventName.CARD_EDIT_AMOUNT_CHANGED))
                }
                // A processed bank import also marks the model as a bank account; otherwise only
                // the balance text changes.
                if (action.isBankImportProcessed) state.copy(balance = action.balance, isBankAccount = true)
                else state.copy(balance = action.balance)
            }
            is NameChanged -> {
                // Same one-shot rule as the amount: renaming "Cash" to "Wallet" is tracked once,
                // while filling an empty name is not.
                if (state.name != action.name && state.name.isNotEmpty() && shouldTrackNameChange) {
                    shouldTrackNameChange = false
                    analytics.track(AnalyticsEvent(EventName.CARD_EDIT_NAME_CHANGED))
                }
                state.copy(name = action.name)
            }
            is ColorChanged -> {
                // Rebuilds the flags with the first argument true, keeping nameSetup and
                // iconSelected.
                uiFlags = AutoSubstitutionState(true, uiFlags.nameSetup, uiFlags.iconSelected)
                state.copy(color = action.color)
            }
            is ConsiderInBalanceChangedAction -> state.copy(isConsiderInBalance = action.considerInBalance)
            is IsActiveCheckedChangedAction -> {
                state.copy(isActiveChecked = action.isChecked, isActiveDescription = getLabel(action.isChecked))
            }
            is ScreenOpened -> state.copy(saveError = "")
            is IsImportAllowedByLicenseAction -> state.copy(isImportAllowedByLicense = action.isAllowed)
            is IsBankImportEnabledAction -> state.copy(isBankImportPreferred = action.isEnabled)
            is SaveFailed -> state.copy(saveError = action.error)
            is ToggleDoneButtonStateAction -> state.copy(isDoneEnable = action.isEnable)
            is ProfileCurrencyLoaded -> state.copy(currency = action.currency)
            is OnboardingBalanceConfirmed -> {
                // In onboarding the entered name, icon, color and parsed amount go to the router
                // instead of being saved, and the model is returned unchanged.
                router.setResultAccount(name = state.name, icon = state.icon, bgColor = state.color, balance = action.balance)
                state
            }
        }
    }

    private fun handleSave(event: SaveRequested): ObservableSource<out AccountAction> {
        // Reads the latest replayed model, so the save uses whatever reduce produced last.
        val currentState = state.blockingFirst()
        val (isValidAmount, amount) = decimalFormatter.parseAmountSafely(currentState.balance)
        // An amount that fails parseAmountSafely stops the save with the balance error and never
        // reaches the interactor.
        return if (!isValidAmount) {
            Observable.just<AccountAction>(SaveFailed(stringProvider.getString(StringIds.edit_account_error_balance)))
        } else if (from == Value.SOURCE_ONBOARDING.value) {
            Observable.just<AccountAction>(OnboardingBalanceConfirmed(amount))
        } else {
            createOrUpdateAccount(currentState, amount, event.unlinkBankImportAction)
        }
    }
    // endregion reduce
}
