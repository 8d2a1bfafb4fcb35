/*
 * Backs a filter sheet where the user picks expense categories, accounts, income categories, tags
 * or an amount range, depending on type. On creation it subscribes to the matching data source,
 * maps the result into entities, tags or amount bounds on ChipSelectorUiModel, and seeds the
 * selection from selectedIds; every subscription goes into compositeDisposable. After that,
 * handleEvent only changes this state: toggles flip single items, SubmitShowSelected clears them,
 * amount edits are clamped against each other, and the close events set needToClose, with one of
 * them also sending an analytics event. A listener registered with backgroundTracker at the end of
 * init asks the view to close without saving, and onDestroy removes it.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.selector

import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagItem
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.ListenerRegistry2
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetAccountCategoriesAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.GetMaxAmountAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.chip.ChipType
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import app.resources3.Log2
import app.operations.cards.OperationCardMapper
import app.model.Category
import app.model.CategoryMapper
import app.model.Tag
import app.model.TagCategory
import app.budget.ui.UiCategory

/**
 * The constructor values are the preset filter: selectedIds for the list types, and minAmount and
 * maxAmount for AMOUNT. They stay fixed while the state changes, and the amount handlers compare
 * against them to pick the submit button style.
 */
class ChipSelectorViewModel(
    private val type: ChipType,
    private val selectedIds: List<String>,
    private val minAmount: Int,
    private val maxAmount: Int,
    private val analytics: AnalyticsController,
    private val schedulerProvider: SchedulerProvider,
    getCategoriesAction: GetCategoriesAction,
    getAccountCategoriesAction: GetAccountCategoriesAction,
    private val mapper: OperationCardMapper,
    getTagsAction: TagListAction,
    private val backgroundTracker: ListenerRegistry2,
    getMaxAmountAction: GetMaxAmountAction
) : StatefulViewModel<ChipSelectorUiModel, AmountLimit>(schedulerProvider) {

    /**
     * Kept as one stored lambda so the same instance goes to addListener and removeListener; a
     * fresh lambda at removal would not match the registered one.
     */
    private val backgroundTrackerListener: () -> Unit = {
        onBackgroundAction()
    }

    init {
        // Only the source for the current type is subscribed, and any other type loads nothing, so
        // the state stays as createInitialState built it.
        when (type) {
            ChipType.EXPENSE -> {
                // Expense and income both come from getCategories, with true for expense and false
                // for income. Both pass through mapEntities, so a later emission keeps the user's
                // toggles.
                val entities = getCategoriesAction.getCategories(true)
                    .applyObservableSchedulers()
                    .map { categories -> mapExpenseCategories(categories) }

                mapEntities(entities)
            }
            ChipType.ACCOUNT -> {
                // Accounts are observed rather than fetched once, so mapEntities may run on every
                // change and merge the selection each time.
                val entities = getAccountCategoriesAction.observeAccountCategories()
                    .applyObservableSchedulers()
                    .map { accounts -> mapAccountCategories(accounts) }

                mapEntities(entities)
            }
            ChipType.INCOME -> {
                val entities = getCategoriesAction.getCategories(false)
                    .applyObservableSchedulers()
                    .map { incomeCategories -> mapIncomeCategories(incomeCategories) }

                mapEntities(entities)
            }
            // Tags skip mapEntities and replace state.tags outright. Each emission rebuilds the
            // selection from selectedIds alone, and earlier toggles are overwritten.
            ChipType.TAG -> getTagsAction.getTagOptions(null)
                .applyObservableSchedulers()
                .map { tags -> mapTags(tags) }
                .subscribe(
                    { tags -> updateState { it.copy(isIdle = false, tags = tags) } },
                    { error ->
                        Log2.debug("log error: $error")
                        // On failure the error is only logged; no state update runs, so isIdle is
                        // not cleared on this path.
                        Log2.error(error)
                    }
                )
                .addTo(compositeDisposable)

            // The top of the slider range is the maximum amount between Date(0) and the moment the
            // view model is built, converted to Int before the schedulers are applied.
            ChipType.AMOUNT -> getMaxAmountAction.getMaxAmount(true, Date(0), Date())
                .map { it.toInt() }
                .applyObservableSchedulers()
                .subscribe(
                    { rangeMaxAmount ->
                        updateState { state ->
                            // only a minimum above 0 counts towards the reset button here
                            val countedMinAmount = minAmount.takeIf { it > 0 } ?: 0
                            // the preset maximum is kept only while it fits into the loaded range
                            val newMaxAmount = maxAmount.takeIf { it <= rangeMaxAmount } ?: rangeMaxAmount
                            // Example: minAmount 50, maxAmount 2000 and a loaded range of 1000
                            // give a maximum of 1000 with reset shown; minAmount 0, maxAmount 1000
                            // and a range of 1000 hide reset. minAmount itself is stored
                            // unchanged, even when it is negative.
                            state.copy(
                                isIdle = false,
                                minAmount = minAmount,
                                maxAmount = newMaxAmount,
                                rangeMaxAmount = rangeMaxAmount,
                                resetIsVisible = countedMinAmount != 0 || newMaxAmount != rangeMaxAmount
                            )
                        }
                    },
                    { error ->
                        Log2.debug("log error: $error")
                        Log2.error(error)
                    }
                )
                .addTo(compositeDisposable)
            else -> Unit
        }
        // Registered only after loading has started; onDestroy removes it again.
        backgroundTracker.addListener(backgroundTrackerListener)
    }

    private fun mapExpenseCategories(categories: List<TagCategory>): @JvmSuppressWildcards List<UiCategory> {
        // Expense chips are built with showTag true, and applyImage is always true, so cardFor
        // gets withCardActions true.
        return categories
            .map { mapper.toUiCategory(
                tagCategory = it,
                showTag = true,
                applyImage = true)
            }
    }

    private fun mapAccountCategories(accounts: List<Category>): @JvmSuppressWildcards List<UiCategory> {
        // Accounts pass through normalizeCategories before mapping and use showTag false, so
        // cardFor gets withCardActions false for them.
        return CategoryMapper.normalizeCategories(null, accounts)
            .map { mapper.toUiCategory(
                tagCategory = it,
                showTag = false,
                applyImage = true)
            }
    }

    private fun mapIncomeCategories(incomeCategories: List<TagCategory>): @JvmSuppressWildcards List<UiCategory> {
        // Income is mapped exactly like expense, with showTag true.
        return incomeCategories
            .map { mapper.toUiCategory(
                tagCategory = it,
                showTag = true,
                applyImage = true)
            }
    }

    /** The chip of a category: its tag line (limit and progress) only where showTag asks for it. */
    private fun OperationCardMapper.toUiCategory(tagCategory: Category, showTag: Boolean, applyImage: Boolean) = cardFor(tagCategory, withCardActions = showTag && applyImage)

    private fun mapTags(tags: List<Tag>): @JvmSuppressWildcards List<TagItem> {
        // Tags use selectedIds for their initial selection. A tag is marked when its id
        // appears anywhere in that list.
        return tags.map { TagItem(it, selectedIds.contains(it.id)) }
    }

    /**
     * Example: selected names Food and Taxi give "Food,Taxi"; with nothing selected the result is
     * an empty string.
     */
    private fun getStringFromEntities(list: List<UiCategory>): String {
        return list.filter { it.isSelected }
            .joinToString(",") { it.name }
    }

    private fun sendFilterSetEvent(list: List<UiCategory>) {
        val param = getStringFromEntities(list)
        // Each list type reports the names of the selected entities under its own key.
        val (key, value) = when (type) {
            ChipType.EXPENSE -> Param.CATEGORY to param
            ChipType.ACCOUNT -> Param.ACCOUNT to param
            ChipType.INCOME -> Param.INCOME to param
            ChipType.TAG -> Param.TAGS to param
            // AMOUNT does not report the bounds, only the fixed value "yes".
            ChipType.AMOUNT -> Param.SUM to "yes"
            else -> null to ""
        }
        // A null key, which comes from any type not listed above, means no event is tracked.
        key?.let { analytics.track(AnalyticsEvent(EventName.FEED_FILTER_SET, listOf(key to value))) }
    }

    private fun mapEntities(entities: Observable<List<UiCategory>>) {
        // Example: if "a" is already in state as unselected and selectedIds holds "a", it stays
        // unselected; a new "b" that is listed in selectedIds starts selected.
        entities.subscribe(
            { categories ->
                updateState {
                    // A category keeps the selection it already has in the state; one not shown
                    // before starts from selectedIds.
                    it.copy(
                        isIdle = false,
                        entities = categories.map { category ->
                            category.copy(isSelected = it.entities.firstOrNull { old -> old.id == category.id }?.isSelected
                                ?: selectedIds.contains(category.id))
                        }
                    )
                }
            },
            { error ->
                Log2.debug("log error: $error")
                Log2.error(error)
            }
        ).addTo(compositeDisposable)
    }

    /**
     * The state change is handed to fromCallable and subscribed on the ui scheduler instead of
     * being applied inside the listener call. Its disposable joins compositeDisposable.
     */
    private fun onBackgroundAction() {
        { updateState { it.copy(needToCloseWithoutSaving = true) } }
            .let { fromCallable(it) }
            .subscribeOn(schedulerProvider.ui())
            .subscribe({}, { error ->
                // errors surface in debug builds and are only logged otherwise
                if (AppState.instance.isFirstFlag()) {
                    throw error
                }
                Log2.error(error)
            })
            .addTo(compositeDisposable)
    }

    override fun handleEvent(event: AmountLimit) {
        when (event) {
            // Closes without sending analytics.
            SubmitCloseSelected.INSTANCE -> updateState { it.copy(needToClose = true) }
            // Sends the filter event built from the entities as they stand before the close flag
            // is set.
            SubmitCancelled.INSTANCE -> updateState {
                sendFilterSetEvent(it.entities)
                it.copy(needToClose = true)
            }
            is ToggleEntityEvent -> updateState { state ->
                val entities = state.entities
                    .map {
                        // Every entity whose id matches is flipped. Example: with a selected and b
                        // not, toggling a leaves nothing selected, which gives CLOSE and hides
                        // reset; toggling b instead gives SHOW and shows reset.
                        it.copy(isSelected = if (it.id == event.id)
                            !it.isSelected else it.isSelected)
                    }
                state.copy(entities = entities,
                    submitButtonStyle = if (entities.none { it.isSelected }) SubmitButtonStyle.CLOSE else SubmitButtonStyle.SHOW,
                    resetIsVisible = entities.any { it.isSelected })
            }
            is ToggleTagEvent -> updateState { state ->
                val newTags = state.tags
                    .map {
                        // Same rule as for entities, matched on tag.id; an unknown id flips
                        // nothing, but the button style and reset are still recomputed.
                        it.copy(isSelected = if (it.tag.id == event.id)
                            !it.isSelected else it.isSelected)
                    }
                state.copy(tags = newTags,
                    submitButtonStyle = if (newTags.none { it.isSelected }) SubmitButtonStyle.CLOSE else SubmitButtonStyle.SHOW,
                    resetIsVisible = newTags.any { it.isSelected })
            }
            // Clears the current type's selection back to nothing, sets CLOSE and hides reset.
            SubmitShowSelected.INSTANCE -> updateState { state ->
                when (type) {
                    ChipType.EXPENSE, ChipType.ACCOUNT, ChipType.INCOME ->
                        state.copy(
                            submitButtonStyle = SubmitButtonStyle.CLOSE,
                            entities = state.entities
                                .map { it.copy(isSelected = false) },
                            resetIsVisible = false)

                    ChipType.TAG ->
                        state.copy(
                            submitButtonStyle = SubmitButtonStyle.CLOSE,
                            tags = state.tags
                                .map { it.copy(isSelected = false) },
                            resetIsVisible = false)

                    // For amounts, clearing means the full range from 0 to rangeMaxAmount.
                    ChipType.AMOUNT -> state.copy(
                        submitButtonStyle = SubmitButtonStyle.CLOSE,
                        minAmount = 0,
                        maxAmount = state.rangeMaxAmount,
                        resetIsVisible = false
                    )

                    else -> state
                }
            }
            is MinAmount -> updateState { state ->
                event.amount?.toFloatOrNull()?.toInt()
                    ?.takeIf { it != state.minAmount }
                    ?.let { newMinAmount ->
                        // the minimum may not exceed the current maximum
                        val validMinAmount = newMinAmount.takeIf { it <= state.maxAmount } ?: state.maxAmount
                        // The text is parsed as a float and truncated, so "12.9" becomes 12. Null,
                        // unparsable text or an unchanged value leaves the state as it is.
                        // Example: with a range of 0 to 1000, "1500" is clamped to 1000, shows
                        // reset and gives SHOW, because 1500 differs from the preset minimum.
                        state.copy(
                            submitButtonStyle = if (newMinAmount == minAmount && maxAmount == state.rangeMaxAmount)
                                SubmitButtonStyle.CLOSE else SubmitButtonStyle.SHOW,
                            minAmount = validMinAmount,
                            resetIsVisible = validMinAmount != 0 || state.maxAmount != state.rangeMaxAmount
                        )
                    } ?: state
            }
            is MaxAmount -> updateState { state ->
                event.amount?.toFloatOrNull()?.toInt()
                    ?.takeIf { it != state.maxAmount }
                    ?.let { newMaxAmount ->
                        // the maximum may not drop below the current minimum
                        val validMaxAmount = newMaxAmount.takeIf { it >= state.minAmount } ?: state.minAmount
                        // Example: with a current minimum of 200, "150.7" becomes 150 and is
                        // raised to 200. CLOSE is chosen only when the minimum equals the preset
                        // and the typed maximum equals rangeMaxAmount.
                        state.copy(
                            submitButtonStyle = if (state.minAmount == minAmount && newMaxAmount == state.rangeMaxAmount)
                                SubmitButtonStyle.CLOSE else SubmitButtonStyle.SHOW,
                            maxAmount = validMaxAmount,
                            resetIsVisible = state.minAmount != 0 || validMaxAmount != state.rangeMaxAmount
                        )
                    } ?: state
            }
        }

    }

    /**
     * Only the button style is set here; all other fields keep the defaults of ChipSelectorUiModel
     * until a loader or event replaces them.
     */
    override fun createInitialState(): ChipSelectorUiModel {
        val state = ChipSelectorUiModel(
            submitButtonStyle = SubmitButtonStyle.CLOSE
        )

        return state
    }

    /**
     * Unregisters the same listener instance that init added.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundTracker.removeListener(backgroundTrackerListener)
    }
}
