/*
 * Drives a history search screen by keeping a HistorySearchState of query text, date range, date
 * picker tint and filter chips, and by turning user events into changes of the search settings
 * held by HistorySearchUseCase. Data moves in a loop: events write text and dates into state,
 * scheduleSearch copies them into the use case's settings, and the settings stream subscribed in
 * init loads expense and income tag lists and rebuilds the chips through applySearchResults.
 * License streams lock the date picker and lockable chips when neither platinum nor premium is
 * active. Pickers and premium pitches open through HistorySearchPickers and ActivityNavigator, and
 * several steps read state synchronously with blockingFirst.
 */
package com.lanbevan.coinkeeper3.presentation.history_search

import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipItem
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.TagViewStreamProvider
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.chip.ChipType
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.history_search.SearchSettings
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.fromString
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import com.lanbevan.coinkeeper3.presentation.history_search.HistorySearchUiModel as HistorySearchState
import app.resources3.Period
import app.model.CommonCard
import app.model.IdentifiedItem
import app.model.TagCategory
import app.resources2.ColorRes
import app.resources2.StringIds
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * licenseManager is a plain constructor parameter, not a property, so it is only reachable from
 * the init block.
 */
class HistorySearchViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val historySearchUseCase: HistorySearchUseCase,
    private val historySearchRouter: HistorySearchPickers,
    private val periodFormatter: PeriodFormatter,
    private val operationsInteractor: OperationsInteractor,
    private val accountAction: GetAccountAction,
    private val getCategoryAction: TagViewStreamProvider,
    private val baseRouter: ActivityNavigator,
    licenseManager: LicenseManager
) : StatefulViewModel<HistorySearchState, HistorySearchEvent>(schedulerProvider) {

    /**
     * Shown as the search field hint while the field is not focused and removed while it has
     * focus.
     */
    private val findOperationPlaceholder = StringIds.find_operation_placeholder

    /**
     * Date picker tint used when the settings still carry the default date range.
     */
    private val dayBlackNightWhiteColor = ColorRes.day_black_night_white

    /**
     * Date picker tint used once a custom date range has been chosen.
     */
    private val deepSkyBlueColor = ColorRes.deep_sky_blue

    // Holds the pending delayed search update; cleared whenever a new user action starts
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Both subscriptions are set up at construction, so state reacts to settings and license
     * changes before any event arrives.
     */
    init {
        // Every settings emission from the use case starts a new tag lookup; flatMap keeps earlier
        // inner lookups running alongside newer ones, and each one that emits rebuilds state.
        historySearchUseCase.getSearchingValueObservable()
            .subscribeOn(schedulerProvider.io())
            .flatMap { createSearchingSettingsFlow(it) }
            .subscribe(
                { },
                { throwable ->
                    if (AppState.instance.isFirstFlag()) {
                        // Errors are rethrown when AppState.instance.isFirstFlag() is true and
                        // logged otherwise; every error handler in this class follows the same
                        // rule.
                        throw throwable
                    }
                    ErrorLogger.logError(throwable)
                }
            )

        // combineLatest waits until both license streams have emitted once, then recomputes on
        // every change: platinum false and premium true gives false, so nothing is locked; both
        // false gives true.
        Observable.combineLatest(
                licenseManager.isPlatinumAllowed.applyObservableSchedulers(),
                licenseManager.isPremiumAllowed.applyObservableSchedulers()
            ) { isActivePlatinum, isActivePremium ->
                isNotPlatinumAndPremium(isActivePlatinum, isActivePremium)
            }
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { notPlatinumAndPremiumLicense ->
                        updateState {
                            // Only chips whose type is in ChipItem.lockableChipTypes change their
                            // lock; with an empty chip list, as in old-main mode, only
                            // datePickerIsLocked changes.
                            it.copy(
                                datePickerIsLocked = notPlatinumAndPremiumLicense,
                                chips = it.chips.map { chip ->
                                    if (chip.chipType in ChipItem.lockableChipTypes) {
                                        chip.copy(isLocked = notPlatinumAndPremiumLicense)
                                    } else {
                                        chip
                                    }
                                }
                            )
                        }
                    },
                    { throwable ->
                        if (AppState.instance.isFirstFlag()) {
                            throw throwable
                        }
                        ErrorLogger.logError(throwable)
                    }
                ).addTo(compositeDisposable)
    }

    /**
     * Resets the use case to default SearchSettings before teardown, so the screen's filters do
     * not carry over; the reset runs asynchronously on the io scheduler.
     */
    override fun onDestroy() {
        resetSearchingSettings(SearchSettings())
        super.onDestroy()
    }

    /**
     * Starts with ChipItem.defaultChips; SetIsOldMain later empties the list for the old main
     * layout.
     */
    override fun createInitialState(): HistorySearchState {
        return HistorySearchState(chips = ChipItem.defaultChips)
    }

    override fun handleEvent(event: HistorySearchEvent) {
        when (event) {
            is SearchTextChanged -> {
                // Cancels any pending delayed search so that only the last keystroke within 400 ms
                // updates the settings: typing "a" at 0 ms and "b" at 100 ms leaves a single
                // update at about 500 ms.
                disposables.clear()

                setSearchingText(event.text)
                scheduleSearch(400)
            }
            // Only asks the view to clear its field; the settings text changes when a later
            // scheduled search copies the state text.
            ClearSearchQuery.INSTANCE -> {
                cleanSearchingText()
            }
            CloseSearch.INSTANCE -> {
                // Takes the first card selected for id 0L and resets the settings to an empty
                // filter, or to a filter on that single account, then asks the view to clear the
                // text.
                operationsInteractor
                        .getSelectedCard(0L)
                        .firstOrError()
                        .map { searchingSettingsFor(it) }
                        .subscribe(
                            {
                                resetSearchingSettings(it)
                                cleanSearchingText()
                            },
                            { throwable ->
                                if (AppState.instance.isFirstFlag()) {
                                    throw throwable
                                }
                                ErrorLogger.logError(throwable)
                            }
                        ).addTo(compositeDisposable)
            }
            is SearchFieldInFocus -> {
                updateState {
                    // Hint is null while focused so the placeholder disappears while typing.
                    val placeholder: Int? = if (event.inFocus) {
                        null
                    } else {
                        findOperationPlaceholder
                    }

                    it.copy(
                        hint = placeholder
                    )
                }
            }
            // The pending keystroke search is cancelled here, but text typed in the last 400 ms
            // still reaches the settings when dates are picked, because the update reads the text
            // from state.
            SubmitSearch.INSTANCE -> {
                disposables.clear()
                showDateRangePicker()
            }
            is SetIsOldMain -> {
                // In old-main mode the chip list starts empty; applyPeriodLabel and
                // buildPeriodChips then produce at most one period chip.
                updateState {
                    it.copy(
                        isOldMain = event.oldMain,
                        chips = listOf()
                    )
                }
            }
            is ChipClicked -> {
                // Cancels a pending text search; a locked chip shows a premium pitch instead of
                // its picker.
                disposables.clear()

                if (event.isLocked) {
                    showPremiumPitch(event.chipType)
                } else {
                    openChipPicker(event.chipType)
                }
            }
            is ResetChipClicked -> {
                // Reads the current state once, then toggles the chip on the io scheduler; the map
                // result is Unit, so success needs no handling.
                state()
                    .firstOrError()
                    .observeOn(schedulerProvider.io())
                    .map { toggleChipSelection(event, it) }
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { },
                        { throwable ->
                            if (AppState.instance.isFirstFlag()) {
                                throw throwable
                            }
                            ErrorLogger.logError(throwable)
                        }
                    )
            }
            is ApplyChipFilter -> {
                // Forwards the picked ids to the use case setter matching the chip type.
                removeChipFilter(event)
            }
            is ApplyAmountFilter -> {
                applySettingsChange(event)
            }
        }
    }

    /**
     * A CommonCard means no account filter; any other selected item restricts the search to its
     * own id.
     */
    private fun searchingSettingsFor(selectedCard: IdentifiedItem): SearchSettings {
        return if (selectedCard is CommonCard) {
            SearchSettings()
        } else {
            SearchSettings(
                accounts = listOf(selectedCard.id)
            )
        }
    }

    /**
     * Tells the use case the chip was removed, then flips isSelected only for chips of the clicked
     * type, working from the state snapshot passed in.
     */
    private fun toggleChipSelection(
        event: ResetChipClicked,
        model: HistorySearchState
    ) {
        historySearchUseCase.onChipRemoved(event.chipType)

        val mappedChips = model.chips.map { chip ->
            chip.copy(
                isSelected = if (chip.chipType == event.chipType) {
                    !chip.isSelected
                } else {
                    chip.isSelected
                }
            )
        }

        updateState {
            it.copy(
                chips = mappedChips
            )
        }
    }

    /**
     * Maps a settings emission onto state: dates, tint, text clear flag and rebuilt chips.
     */
    private fun applySearchResults(
        searchingSettings: SearchSettings,
        expenses: List<TagCategory>,
        incomes: List<TagCategory>
    ) {
        // A default date range counts as no dates: the label is blanked and the tint returns to
        // black or white.
        val isDatesEmpty = searchingSettings.hasDefaultDateRange()

        // it.chips.isEmpty() is passed as isEmpty, so in old-main mode a period chip appears only
        // after applyPeriodLabel has inserted one.
        updateState {
            it.copy(
                startDate = searchingSettings.startDate,
                endDate = searchingSettings.endDate,
                selectedDatesString = if (isDatesEmpty) {
                    ""
                } else {
                    // The settings carry only dates, so a non-default range keeps the label
                    // already formatted by onDatesSelected.
                    it.selectedDatesString
                },
                shouldCleanTextSearch = searchingSettings.searchingText.isEmpty(),
                datePickerTintColor = if (isDatesEmpty) {
                    dayBlackNightWhiteColor
                } else {
                    deepSkyBlueColor
                },
                chips = buildChips(searchingSettings, it.chips.isEmpty(), expenses, incomes)
            )
        }
    }

    /**
     * Stores lowercase text and enables the clear button for non-empty text; resetting
     * shouldCleanTextSearch stops an earlier clear request from blanking the field again.
     */
    private fun setSearchingText(searchingText: String) {
        updateState {
            it.copy(
                searchingText = searchingText.lowercase(),
                isPossibleToClean = searchingText.isNotEmpty(),
                shouldCleanTextSearch = false
            )
        }
    }

    /**
     * No state change here; the AMOUNT chip's selection is derived from the settings in
     * buildChipsFromState.
     */
    private fun applySettingsChange(event: ApplyAmountFilter) {
        historySearchUseCase.setAmountRange(event.minAmount, event.maxAmount)
    }

    private fun showPremiumPitch(chipType: ChipType) {
        // Only PERIOD, AMOUNT and TAG map to a pitch screen; a locked chip of any other type does
        // nothing when clicked.
        val watchFor = when (chipType) {
            ChipType.PERIOD -> PitchFromScreen.DATE_FILTER_LOCK
            ChipType.AMOUNT -> PitchFromScreen.SUM_FILTER_LOCK
            ChipType.TAG -> PitchFromScreen.TAGS_FILTER_LOCK
            else -> null
        }

        if (watchFor != null) {
            baseRouter.showPremiumPitch(watchFor)
        }
    }

    // Pushes the text and dates from the current state into the search settings after the delay
    private fun scheduleSearch(delay: Long) {
        // The timer fires after delay milliseconds and applies the settings then; the second delay
        // only postpones completion. Adding it to disposables lets clear() cancel it before it
        // fires.
        io.reactivex.Completable
                .timer(delay, TimeUnit.MILLISECONDS)
                .doOnComplete {
                    applyStateSearchSettings()
                }
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeLogErrorThrowInDebug().addTo(disposables)
    }

    /**
     * Blocks for the first state and the first settings value, then overwrites only text and
     * dates, so account, category, amount and tag filters stay as they were.
     */
    private fun applyStateSearchSettings() {
        val currentState = state().blockingFirst()
        val prevSettings = historySearchUseCase.getSearchingSettings().blockingFirst()
        historySearchUseCase.setSearchSettings(
            prevSettings.copy(
                searchingText = currentState.searchingText,
                startDate = currentState.startDate,
                endDate = currentState.endDate
            )
        )
    }

    private fun isNotPlatinumAndPremium(
        isActivePlatinum: Boolean,
        isActivePremium: Boolean
    ): Boolean {
        // True only when both licenses are inactive: false and false gives true, any true gives
        // false.
        return isActivePlatinum == false && isActivePremium == false
    }

    /**
     * Resets asynchronously on the io scheduler, then clears the pending delayed search so it
     * cannot copy stale state text and dates over the reset settings.
     */
    private fun resetSearchingSettings(searchSettings: SearchSettings) {
        fromCallable {
            historySearchUseCase.resetSearchingSettings(searchSettings)
        }
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { },
                { throwable ->
                    if (AppState.instance.isFirstFlag()) {
                        throw throwable
                    }
                    ErrorLogger.logError(throwable)
                }
            )

        disposables.clear()
    }

    /**
     * Writes the picked ids into the use case filter for the chip type; ids replace the previous
     * filter of that type.
     */
    private fun removeChipFilter(event: ApplyChipFilter) {
        when (event.chipType) {
            // PERIOD and AMOUNT are ignored here; they are set through the date picker and
            // ApplyAmountFilter.
            ChipType.ACCOUNT -> historySearchUseCase.setAccountsFilter(event.ids)
            ChipType.EXPENSE -> historySearchUseCase.setExpensesFilter(event.ids)
            ChipType.INCOME -> historySearchUseCase.setIncomesFilter(event.ids)
            ChipType.TAG -> historySearchUseCase.setTagsFilter(event.ids)
            else -> Unit
        }
    }

    /**
     * Reads state once: if the picker is locked a DATE_PICKER_LOCK pitch opens, otherwise the
     * picker opens with the current range.
     */
    private fun showDateRangePicker() {
        state()
                .firstOrError()
                .subscribe(
                    { model ->
                        if (model.datePickerIsLocked) {
                            baseRouter.showPremiumPitch(PitchFromScreen.DATE_PICKER_LOCK)
                        } else {
                            // Cancels a pending text search before the picker opens; the dates
                            // callback schedules a fresh one.
                            disposables.clear()

                            historySearchRouter.showDateRangePicker(
                                if (model.startDate == Date(0L)) {
                                    null
                                } else {
                                    model.startDate
                                },
                                if (model.endDate == Date(Long.MAX_VALUE)) {
                                    null
                                } else {
                                    model.endDate
                                }
                            ) { start, end ->
                                onDatesSelected(start, end)
                            }
                        }
                    },
                    { throwable ->
                        if (AppState.instance.isFirstFlag()) {
                            throw throwable
                        }
                        ErrorLogger.logError(throwable)
                    }
                ).addTo(compositeDisposable)
    }

    /**
     * Formats the chosen range into the chip and header label and switches the tint to blue.
     */
    private fun onDatesSelected(startDate: Date, endDate: Date) {
        updateDates(
            startDate = startDate,
            endDate = endDate,
            selectedDatesString = periodFormatter.formatPeriodRange(
                Period(
                    start = startDate,
                    end = endDate
                )
            ),
            datePickerColor = deepSkyBlueColor
        )
    }

    private fun updateDates(
        startDate: Date,
        endDate: Date,
        selectedDatesString: String,
        datePickerColor: Int
    ) {
        // Updates state on the io scheduler and, only after that succeeds, schedules a search with
        // zero delay, so the new dates reach the settings right after the state holds them.
        fromCallable {
            updateState {
                it.copy(
                    startDate = startDate,
                    endDate = endDate,
                    selectedDatesString = selectedDatesString,
                    datePickerTintColor = datePickerColor,
                    chips = applyPeriodLabel(
                        selectedDatesString,
                        it.chips,
                        it.isOldMain
                    )
                )
            }
        }
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { scheduleSearch(0) },
                { throwable ->
                    if (AppState.instance.isFirstFlag()) {
                        throw throwable
                    }
                    ErrorLogger.logError(throwable)
                }
            )
    }

    private fun openChipPicker(chipType: ChipType) {
        // Each picker opens with the current selection from the use case; the AMOUNT range
        // selector receives getAmountMax() first and getAmountMin() second.
        when (chipType) {
            ChipType.PERIOD -> {
                showDateRangePicker()
            }
            ChipType.ACCOUNT -> {
                historySearchRouter.showChipsSelector(
                    chipType,
                    historySearchUseCase.getAccountIds()
                )
            }
            ChipType.EXPENSE -> {
                historySearchRouter.showChipsSelector(
                    chipType,
                    historySearchUseCase.getExpenseIds()
                )
            }
            ChipType.INCOME -> {
                historySearchRouter.showChipsSelector(
                    chipType,
                    historySearchUseCase.getIncomeIds()
                )
            }
            ChipType.AMOUNT -> {
                historySearchRouter.showRangeSelector(
                    historySearchUseCase.getAmountMax(),
                    historySearchUseCase.getAmountMin()
                )
            }
            ChipType.TAG -> {
                historySearchRouter.showChipsSelector(
                    chipType,
                    historySearchUseCase.getSelectedTagIds()
                )
            }
            else -> Unit
        }
    }

    /**
     * In old-main mode with no chips a single period chip is created; otherwise only existing
     * PERIOD chips get the new label and all other chips stay as they are.
     */
    private fun applyPeriodLabel(
        selectedDatesString: String,
        chips: List<ChipItem>,
        isOldMain: Boolean
    ): List<ChipItem> {
        return if (isOldMain && chips.isEmpty()) {
            listOf(
                ChipItem(
                    chipType = ChipType.PERIOD,
                    value = StringOrAny.Str(selectedDatesString)
                )
            )
        } else {
            chips.map {
                if (it.chipType == ChipType.PERIOD) {
                    it.copy(value = StringOrAny.Str(selectedDatesString))
                } else {
                    it
                }
            }
        }
    }

    private fun createSearchingSettingsFlow(
        searchingSettings: SearchSettings,
    ): Observable<Unit> {
        // zip pairs expense and income tag lists by emission order, so each pair triggers one
        // state rebuild; if either stream never emits, no update happens for these settings.
        return Observable
            .zip(
                getCategoryAction.observeTagViewList(
                    searchingSettings.categoriesExpense,
                    searchingSettings.startDate,
                    searchingSettings.endDate,
                ),
                getCategoryAction.observeTagViewList(
                    searchingSettings.categoriesIncome,
                    searchingSettings.startDate,
                    searchingSettings.endDate,
                )
            ) { expenses, incomes -> applySearchResults(searchingSettings, expenses, incomes) }
    }

    private fun buildChips(
        settings: SearchSettings,
        isEmpty: Boolean,
        expenses: List<TagCategory>,
        incomes: List<TagCategory>
    ): List<ChipItem> {
        // Reads state synchronously while updateState is already applying a change, and uses it
        // only to choose the layout and the existing chips.
        val model = state().blockingFirst()
        return if (model.isOldMain) {
            buildPeriodChips(settings, isEmpty)
        } else {
            buildChipsFromState(model, settings, expenses, incomes)
        }
    }

    /**
     * Keeps an empty list empty; otherwise returns one selected period chip unless the range is
     * the default, in which case the list is empty.
     */
    private fun buildPeriodChips(
        settings: SearchSettings,
        isEmpty: Boolean
    ): List<ChipItem> {
        return if (isEmpty) {
            listOf()
        } else {
            val periodChip = ChipItem(
                chipType = ChipType.PERIOD,
                value = periodFormatter.formatPeriodRange(
                    Period(
                        start = settings.startDate,
                        end = settings.endDate
                    )
                ).fromString(),
                isSelected = true
            )
            listOfNotNull(
                if (settings.hasDefaultDateRange()) {
                    null
                } else {
                    periodChip
                }
            )
        }
    }

    private fun buildChipsFromState(
        model: HistorySearchState,
        settings: SearchSettings,
        expenses: List<TagCategory>,
        incomes: List<TagCategory>
    ): List<ChipItem> {
        // Relabels each existing chip from the settings and the loaded tags. The two stable sorts
        // put selected chips first, each group in type index order: selected TAG and PERIOD end up
        // as PERIOD, TAG, followed by unselected chips by index.
        return model.chips.map {
            when (it.chipType) {
                ChipType.PERIOD -> {
                    it.copy(
                        value = if (settings.hasDefaultDateRange()) {
                            ChipItem.periodTitle
                        } else {
                            periodFormatter.formatPeriodRange(
                                Period(
                                    start = settings.startDate,
                                    end = settings.endDate
                                )
                            ).fromString()
                        },
                        isSelected = !settings.hasDefaultDateRange()
                    )
                }
                ChipType.ACCOUNT -> {
                    // Account names come from a blocking lookup of the settings' account ids.
                    val accounts = accountAction.getAccountsById(settings.accounts).blockingGet()

                    it.copy(
                        isSelected = accounts.isNotEmpty(),
                        value = if (accounts.isEmpty()) {
                            ChipItem.accountTitle
                        } else if (accounts.size > 1) {
                            // Three accounts named Cash, Card and Bank give the label "Cash + 2".
                            joinedChipLabel(accounts.firstOrNull()?.name ?: "", accounts.size - 1)
                        } else {
                            (accounts.firstOrNull()?.name ?: "").fromString()
                        }
                    )
                }
                ChipType.EXPENSE -> {
                    it.copy(
                        isSelected = expenses.isNotEmpty(),
                        value = if (expenses.isEmpty()) {
                            ChipItem.categoryTitle
                        } else if (expenses.size > 1) {
                            joinedChipLabel(expenses.firstOrNull()?.name ?: "", expenses.size - 1)
                        } else {
                            (expenses.firstOrNull()?.name ?: "").fromString()
                        }
                    )
                }
                ChipType.INCOME -> {
                    it.copy(
                        isSelected = incomes.isNotEmpty(),
                        value = if (incomes.isEmpty()) {
                            ChipItem.incomeHint
                        } else if (incomes.size > 1) {
                            joinedChipLabel(incomes.firstOrNull()?.name ?: "", incomes.size - 1)
                        } else {
                            (incomes.firstOrNull()?.name ?: "").fromString()
                        }
                    )
                }
                ChipType.AMOUNT -> {
                    // The AMOUNT chip keeps its label and is only marked selected when any amount
                    // limit is set.
                    it.copy(isSelected = !settings.hasNoAmountLimits())
                }
                ChipType.TAG -> {
                    // Tags are labelled straight from the settings, with no further lookup.
                    val tags = settings.tags

                    it.copy(
                        isSelected = tags.isNotEmpty(),
                        value = if (tags.isEmpty()) {
                            ChipItem.tagTitle
                        } else if (tags.size > 1) {
                            joinedChipLabel(tags.firstOrNull()?.name ?: "", tags.size - 1)
                        } else {
                            (tags.firstOrNull()?.name ?: "").fromString()
                        }
                    )
                }
            }
        }
            .sortedBy { it.chipType.index }
            .sortedBy { !it.isSelected }
    }

    private fun joinedChipLabel(
        name: String,
        otherNamesCount: Int
    ): StringOrAny {
        // Builds labels such as "Food + 3" for one named item plus three others.
        return "$name + $otherNamesCount".fromString()
    }

    /**
     * Sets the clear request on the io scheduler; the settings text changes only through a later
     * scheduled search.
     */
    private fun cleanSearchingText() {
        fromCallable {
                updateState {
                    it.copy(shouldCleanTextSearch = true)
                }
            }
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { },
                    { throwable ->
                        if (AppState.instance.isFirstFlag()) {
                            throw throwable
                        }
                        ErrorLogger.logError(throwable)
                    }
                ).addTo(compositeDisposable)
    }
}
