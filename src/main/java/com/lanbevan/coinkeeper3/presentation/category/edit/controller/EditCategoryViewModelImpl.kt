/*
 * Drives the category create/edit screen as a single state stream. UI events pushed through
 * dispatch go into a subject and are split by type into action streams. These are merged with
 * initial actions built from the loaded or blank category, and a reducer folds them into
 * EditCategoryUiModel, which is shared as the latest state. Several handlers read that shared
 * state synchronously with blockingFirst, so they rely on the replayed last value. Saving,
 * cancelling and the premium pitch run through the navigator and the category controller as side
 * effects and add no actions.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit.controller

import activityresult.CategoryFlowNavigator
import app.category.CategoryController
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCancelled
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryEvent
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryUiModel
import com.lanbevan.coinkeeper3.presentation.category.edit.EditLoading
import com.lanbevan.coinkeeper3.presentation.category.edit.EditSaved
import com.lanbevan.coinkeeper3.presentation.category.edit.HiddenChanged
import com.lanbevan.coinkeeper3.presentation.category.edit.IconSelected
import com.lanbevan.coinkeeper3.presentation.category.edit.NameChanged
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.budget.BudgetStatus
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.CardTemplate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import app.model.Amount2
import app.model.TagCategory
import app.money.DecimalFormatter
import app.money.MoneyFormatter
import com.lanbevan.coinkeeper3.R
import app.resources2.StringIds
import app.resources5.StringResolver

class EditCategoryViewModelImpl(
        categoryId: String?,
        private var isExpense: Boolean,
        source: String,
        router: CategoryFlowNavigator,
        interactor: CategoryController,
        stringProvider: StringResolver,
        currencyHelper: CurrencyHelper,
        amountFormatter: MoneyFormatter,
        decimalFormatter: DecimalFormatter
) : DisposableViewModel(), CategoryEditController {
    /**
     * Once true, typing a name no longer replaces the icon; set when an existing category loads or
     * a template is picked.
     */
    private var iconSelected = false
    private val inputStream: PublishSubject<EditCategoryEvent> = PublishSubject.create()
    /**
     * Splits the one event stream by event type; the cancel and save branches only call the
     * navigator and controller and emit no actions, while the rest emit actions for the reducer.
     */
    private val eventTransformer = ObservableTransformer<EditCategoryEvent, CategoryEditControllerHolder> { events ->
        Observable.mergeArray(
                toCloseRouter(events, router),
                toNameChangedAction(events),
                toSaveCategory(events, source, router, decimalFormatter, categoryId, interactor, isExpense),
                toOnDeleteRequested(events, interactor),
                toIconSelectedAction(events),
                toHideChangedAction(events, router)
        )
    }
    /**
     * Editing loads the stored category and adopts its type and icon lock; creating builds a blank
     * category in the current currency. Nothing runs until the state stream subscribes.
     */
    private val getCategory: Single<TagCategory> = categoryId?.let {
        interactor.getCategory(it).doOnSuccess { applyLoadedCategory(it) }
    } ?: interactor.getCurrentCurrency().map { emptyCategory(it) }

    /**
     * Loads the templates that become name suggestions, then emits InitialData followed by any
     * lock updates.
     */
    private val initialActions: Observable<CategoryEditControllerHolder> = getCategory
            .flatMap {
                loadInitialData(categoryId, isExpense, interactor, stringProvider, currencyHelper, amountFormatter, it)
            }
            .flatMapObservable { startWithInitialData(interactor, it) }

    /**
     * Pure apart from iconSelected: each action is folded into the previous model. InitialData
     * replaces the whole model and clears the lock flag and error message.
     */
    private val reduce: (EditCategoryUiModel, CategoryEditControllerHolder) -> EditCategoryUiModel =
            { previous: EditCategoryUiModel, action: CategoryEditControllerHolder ->
                when (action) {
                    is InitialData -> EditCategoryUiModel(
                            suggestions = action.suggestions,
                            isNameFocused = action.isNameFocused,
                            isCancelVisible = action.isCancelVisible,
                            isHideVisible = action.isHiddenVisible,
                            isHideLocked = false,
                            isHidden = action.isHidden,
                            title = action.title,
                            name = action.name,
                            nameHint = action.nameHint,
                            budgetText = action.budgetText,
                            icon = action.icon,
                            iconBackgroundResId = action.iconBackgroundResId,
                            currency = action.currency,
                            saveText = action.saveText,
                            isSaveVisible = action.isSaveVisible,
                            errorMessage = ""
                    )
                    is IsHiddenLocked -> previous.copy(
                            isHideLocked = action.locked
                    )
                    is NameChangedAction -> {
                        // Reads the last emitted state for its suggestions, which come from
                        // InitialData.
                        val existingTemplate = state.blockingFirst().suggestions.find { action.name == it.name }
                        previous.copy(
                                name = action.name,
                                icon = when {
                                    // Icon choice in priority order; for example, typing "Food"
                                    // when a suggestion is named "Food" takes that template's
                                    // icon, an unmatched name gets the default icon for the
                                    // category type, and a cleared name removes it.
                                    iconSelected -> previous.icon
                                    action.name.isEmpty() -> null
                                    existingTemplate != null -> existingTemplate.icon
                                    this.isExpense -> "ShoppingCart"
                                    else -> "Bonus"
                                },
                                iconBackgroundResId = when {
                                    // Background follows the same empty-name rule but ignores
                                    // iconSelected.
                                    action.name.isEmpty() -> null
                                    this.isExpense -> R.drawable.select_category_icon_expense
                                    else -> R.drawable.select_category_icon_income
                                },
                                isSaveVisible = action.name.isNotBlank()
                        )
                    }
                    is NewTemplate -> {
                        // Locks the icon so later name edits keep the template's icon.
                        iconSelected = true
                        // Keeps a name already typed: "Taxi" with template "Transport" stays
                        // "Taxi", while an empty name becomes "Transport".
                        val name = pickNonEmpty(previous.name, action.name)
                        previous.copy(
                                name = name,
                                icon = action.icon,
                                iconBackgroundResId = when {
                                    this.isExpense -> R.drawable.select_category_icon_expense
                                    else -> R.drawable.select_category_icon_income
                                },
                                isSaveVisible = name.isNotBlank()
                        )
                    }
                    is IconSelectedAction -> previous.copy(budgetText = action.icon)
                    is HiddenChangedAction -> previous.copy(isHidden = action.deleted)
                    else -> previous
                }
            }

    /**
     * The scan seed is dropped by skip(1), so subscribers first see the model built from
     * InitialData; replay(1).refCount() shares one upstream and hands the latest model to late
     * subscribers, which the blockingFirst reads depend on.
     */
    override val state: Observable<EditCategoryUiModel> by lazy {
        val input = Observable.merge(inputStream.compose(eventTransformer), initialActions)
        input.scan(EditCategoryUiModel.createEmpty(), reduce)
                .skip(1)
                .distinctUntilChanged()
                .trackObservable()
                .replay(1).refCount()
    }

    private fun toNameChangedAction(events: Observable<EditCategoryEvent>) = events.ofType(NameChanged::class.java)
            .filter { isNameChanged(it) }
            .map { NameChangedAction(it.name) }

    /**
     * Drops events that repeat the current name, so re-sending the same text does not recompute
     * the icon.
     */
    private fun isNameChanged(it: NameChanged) = it.name != state.blockingFirst().name

    /**
     * Cancelling only navigates via createdAction and emits no action.
     */
    private fun toCloseRouter(events: Observable<EditCategoryEvent>, router: CategoryFlowNavigator) = events.ofType(EditCancelled::class.java)
            .flatMapCompletable { router.createdAction() }
            .toObservable<CategoryEditControllerHolder>()

    private fun toIconSelectedAction(events: Observable<EditCategoryEvent>) = events.ofType(IconSelected::class.java)
            .map { IconSelectedAction(it.icon) }

    private fun toHideChangedAction(events: Observable<EditCategoryEvent>, router: CategoryFlowNavigator) = events.ofType(HiddenChanged::class.java)
            .flatMap { confirmDelete(it, router) }

    // While hiding is locked the toggle is not applied to the state.
    private fun confirmDelete(it: HiddenChanged, router: CategoryFlowNavigator): Observable<CategoryEditControllerHolder> = state
            .take(1)
            .flatMap { state ->
                if (state.isHideLocked) Completable.fromAction {
                    // Shows the premium pitch instead; the converted Completable completes without
                    // items, so the reducer receives no action.
                    router.openPremiumPitch()
                }.toObservable<CategoryEditControllerHolder>()
                else Observable.just(HiddenChangedAction(it.deleted))
            }

    /**
     * Each EditSaved event looks up the selected template for the current type and becomes a
     * NewTemplate action.
     */
    private fun toOnDeleteRequested(events: Observable<EditCategoryEvent>, controller: CategoryController) = events.ofType(EditSaved::class.java)
            .flatMap { onDeleteRequested(controller) }
            .map { NewTemplate(it.icon, it.name) }

    /**
     * An error is swapped for an empty stream, so a failed lookup does not terminate the merged
     * action stream.
     */
    private fun onDeleteRequested(controller: CategoryController) =
            controller.observeSelectedTemplate(isExpense).toObservable().onErrorResumeNext(Observable.empty())

    private fun toSaveCategory(events: Observable<EditCategoryEvent>,
                               source: String,
                               router: CategoryFlowNavigator,
                               decimalFormatter: DecimalFormatter,
                               categoryId: String?,
                               controller: CategoryController,
                               isExpense: Boolean) = events.ofType(EditLoading::class.java)
            .flatMapCompletable {
                // Takes the last emitted state as the values to save.
                val data = state.blockingFirst()
                // Onboarding hands the entered values back to the navigator without writing a
                // category; a missing icon becomes an empty string.
                if (source == Value.SOURCE_ONBOARDING.value) {
                    router.categoryResultAction(data.name, data.icon ?: "", data.budgetText)
                } else {
                    // An empty budget means no amount; otherwise the text is parsed with the
                    // decimal formatter.
                    val decimalAmount = if (data.budgetText.isEmpty()) null else decimalFormatter.parseBigDecimal(data.budgetText)
                    if (categoryId != null) {
                        // Editing and creating both require a non-null icon at this point.
                        controller.editCategory(categoryId, data.name, data.icon!!, decimalAmount, data.isHidden)
                                .andThen(router.createdAction())
                    } else {
                        // Creation passes the controller's result on to createdAction.
                        controller.createCategory(isExpense, data.name, data.icon!!, decimalAmount, source)
                                .flatMapCompletable { router.createdAction(it) }
                    }
                }
            }
            .toObservable<CategoryEditControllerHolder>()

    /**
     * Blank starting category for create mode, carrying only the current currency.
     */
    private fun emptyCategory(currency: String) = TagCategory("", "", "", false, BigDecimal.ZERO, currency, 0, null, BudgetStatus.NONE, false, false)

    /**
     * Suggestions match the loaded category's type when editing, otherwise the constructor flag.
     */
    private fun loadInitialData(
            categoryId: String?,
            isExpense: Boolean,
            controller: CategoryController,
            stringProvider: StringResolver,
            currencyHelper: CurrencyHelper,
            amountFormatter: MoneyFormatter,
            category: TagCategory
    ) = controller.loadTemplates(if (categoryId != null) category.isExpense else isExpense)
            .flatMap { Single.just(buildInitialData(categoryId, category, stringProvider, isExpense, currencyHelper, amountFormatter, it)) }

    /**
     * InitialData goes first, so the lock flag always lands on a full model; lock updates are
     * watched only for a hidden category.
     */
    private fun startWithInitialData(controller: CategoryController, initialData: InitialData): Observable<CategoryEditControllerHolder> {
        val deletedLimitState: Observable<CategoryEditControllerHolder> = if (initialData.isHidden) controller
                .observeLimitReached(isExpense)
                .map { toReachedAction(it) }
        else Observable.empty()
        return deletedLimitState
                .startWith(initialData)
    }

    private fun toReachedAction(isReached: Boolean) = IsHiddenLocked(isReached)

    private fun buildInitialData(
            categoryId: String?,
            category: TagCategory,
            stringProvider: StringResolver,
            isExpense: Boolean,
            currencyHelper: CurrencyHelper,
            amountFormatter: MoneyFormatter,
            suggestions: List<CardTemplate>
    ): InitialData {
        // Create mode (no id) focuses the name field, hides the cancel and hide controls, and
        // shows no icon until a name is typed.
        val isCreate = categoryId == null
        val isFocused = isCreate
        val cancelVisible = !isCreate
        val deleteVisible = !isCreate
        val hidden = category.isHidden
        val title = if (isCreate) stringProvider.getString(StringIds.edit_category_create) else stringProvider.getString(StringIds.edit_category_edit)
        val name = category.name
        // Expense hint when creating an expense or editing an expense category; otherwise the
        // income hint.
        val nameHint = if ((isCreate && isExpense) || category.isExpense) stringProvider.getString(StringIds.edit_category_name_expense_hint) else if ((isCreate && !isExpense) || !category.isExpense) stringProvider.getString(StringIds.edit_category_name_income_hint) else ""
        // Budget shows the formatted expected amount in the category currency, or is empty when
        // there is none.
        val budget = category.expectedAmount?.let { amountFormatter.formatMoney(Amount2(it, category.currency)) } ?: ""
        val currency = currencyHelper.getSymbol(category.currency)
        val icon = if (isCreate) null else category.iconUrl
        val iconRes = if (isCreate) null else if (category.isExpense) R.drawable.select_category_icon_expense else R.drawable.select_category_icon_income
        val saveText = if (isCreate) stringProvider.getString(StringIds.common_create) else stringProvider.getString(StringIds.common_save)
        val saveVisible = category.name.isNotEmpty()
        return InitialData(
                suggestions = suggestions,
                isNameFocused = isFocused,
                isCancelVisible = cancelVisible,
                isHiddenVisible = deleteVisible,
                isHidden = hidden,
                title = title,
                name = name,
                nameHint = nameHint,
                budgetText = budget,
                icon = icon,
                iconBackgroundResId = iconRes,
                currency = currency,
                saveText = saveText,
                isSaveVisible = saveVisible
        )
    }

    private fun pickNonEmpty(old: String, new: String) = if (old.isNotEmpty()) old else new

    /**
     * Runs before InitialData is built, so templates, hints and the reducer's default icons use
     * the stored category's type.
     */
    private fun applyLoadedCategory(category: TagCategory) {
        iconSelected = true
        isExpense = category.isExpense
    }

    companion object {}

    /**
     * Events go to a PublishSubject, so events dispatched while nothing subscribes to state are
     * not delivered.
     */
    override fun dispatch(event: EditCategoryEvent) {
        inputStream.onNext(event)
    }
}
