/*
 * Drives the goal-selection card: handleEvent turns each SelectGoalsEvent into a new
 * SelectGoalsUiModel, opens the premium pitch or category picker, or finishes the step. Every
 * state change goes through buildState, which rebuilds the items from a model and recomputes the
 * button flag. Category lists come from zipping the limit flag with the expense categories.
 * Several paths read the current state with blockingFirst, which blocks the caller until the state
 * stream emits.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import app.categories.CategoryFacade
import app.category.CategoryController
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.EditOperationCategoriesRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.promocards.WizardCardType
import goals.BudgetItem
import goals.CategoriesItem
import category.Category
import goals.SelectGoalsItem
import goals.SelectGoalsItemFactory
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import app.model.TagCategory
import app.operations.cards.OperationCardMapper
import app.resources2.StringIds
import app.resources5.StringResolver
import app.budget.ui.Icon

/**
 * Holds the goal-selection card state. isBtnVisible is true once any category is selected or any
 * budget item has non-empty text.
 */
class SelectGoalsViewModel(private val lockCategoriesInteractor: CategoryFacade,
                           private val editCategoryInteractor: CategoryController,
                           private val mapper: OperationCardMapper,
                           private val router: EditOperationCategoriesRouter,
                           private val wizardRouter: WizardCardRouter,
                           private val localData: LocalData,
                           private val stringProvider: StringResolver,
                           private val scheduler: SchedulerProvider)
    : StatefulViewModel<SelectGoalsUiModel, SelectGoalsEvent>(scheduler) {

    /**
     * The header is always added. The footer is added unless the wizard flow map holds true for
     * SELECT_CATEGORIES_AND_BUDGETS, so a missing entry also adds it.
     */
    override fun createInitialState() = SelectGoalsUiModel(
            mutableListOf<SelectGoalsItem>().apply {
                SelectGoalsItemFactory.createHeader()
                        .let(::add)
                if (localData.wizardCardsFlowState[WizardCardType.SELECT_CATEGORIES_AND_BUDGETS.name] != true) {
                    SelectGoalsItemFactory.createFooter()
                            .let(::add)
                }
            }
    )

    override fun handleEvent(event: SelectGoalsEvent) {
        when (event) {
            // Reloads the categories without flipping any selection.
            GoalsSelectionAll.INSTANCE -> updateStateWithLatestCategories()

            // firstOrError takes only the first limit value, and onCreateCategoryResult decides
            // between the premium pitch and the picker.
            GoalsSelectionEmpty.INSTANCE -> editCategoryInteractor.observeLimitReached(true)
                    .firstOrError()
                    .applySingleSchedulers()
                    .subscribe(::onCreateCategoryResult, LoggingErrorConsumer)
                    .addTo(compositeDisposable)

            is BudgetEntered -> updateState { it.buildState(budgetText = event.text) }

            is CategorySelectedEvent -> updateState { it.buildState(createdCategoryId = event.categoryId) }

            // Every category that is neither selected nor locked is edited with null and true as
            // the last two arguments. The common category is locked, so it is always skipped.
            GoalsSelectionCleared.INSTANCE -> {
                // If the state holds no CategoriesItem, nothing is edited, but the step still
                // completes.
                state().blockingFirst()
                        .items
                        .filterIsInstance<CategoriesItem>()
                        .firstOrNull()
                        ?.let { categoriesItem ->
                            categoriesItem.categories
                                    .filter { !it.isSelected && !it.isLocked }
                                    .forEach {
                                        editCategoryInteractor.editCategory(
                                                it.id,
                                                it.name,
                                                it.icon.name,
                                                null,
                                                true
                                        )
                                                .subscribe(NoOpCompletionAction(), CategoryErrorConsumer)
                                                .addTo(compositeDisposable)
                                    }
                        }
                // Runs right away and does not wait for the edits started above to finish.
                wizardRouter.completeGoalSelection()
            }
        }
    }

    /**
     * The picker's emitted value becomes createdCategoryId for the reload, so that category's
     * selection is flipped once it appears in the list.
     */
    private fun onCreateCategoryResult(isReached: Boolean) {
        if (isReached) {
            wizardRouter.openPremiumPitch()
        } else {
            router.showCategoryPicker(true)
                    .observeOn(scheduler.io())
                    .subscribe({ updateStateWithLatestCategories(it) }, CreateCategoryErrorConsumer)
                    .addTo(compositeDisposable)
        }
    }

    /**
     * firstNotNullOf throws NoSuchElementException if the snapshot has no CategoriesItem, so the
     * state must already contain one.
     */
    private fun updateStateWithLatestCategories(createdCategoryId: String? = null) {
        // The state is read once before the async load. The rebuilt model starts from the current
        // state, and selections present there take precedence over this snapshot.
        val state = state().blockingFirst()
        // Each combined emission maps the expense categories to Category rows and appends the
        // common category last.
        Observable.zip(
                editCategoryInteractor.observeLimitReached(true),
                lockCategoriesInteractor.getCategories(CategoryType.EXPENSE).toObservable(),
                BiFunction<Boolean, List<TagCategory>, List<Category>> { isReached, tagCategories ->
                    tagCategories.map { category ->
                        val isSelected = state.items
                                .firstNotNullOf { it as? CategoriesItem }
                                .categories
                                .find { it.id == category.id }
                                ?.isSelected
                        // A category missing from the snapshot starts unselected; for example, a
                        // newly created id "42" gets isSelected false here.
                        Category(
                                id = category.id,
                                name = category.name,
                                icon = mapper.categoryItem(category),
                                isSelected = isSelected ?: false
                        )
                    } + createCommonCategory(isReached)
                }
        )
                .applyObservableSchedulers()
                .subscribe(
                        { categories ->
                            updateState { current ->
                                val shown = current.items.firstNotNullOf { it as? CategoriesItem }.categories
                                // Selections shown at apply time win over the loaded ones. For
                                // example, if A was selected in the snapshot but the user
                                // deselected it during the load, A stays false. buildState then
                                // flips createdCategoryId, so a new category "42" goes from false
                                // to true.
                                current.buildState(newCategories = categories.map { category ->
                                    category.copy(isSelected = shown.find { it.id == category.id }?.isSelected ?: category.isSelected)
                                }, createdCategoryId = createdCategoryId)
                            }
                        },
                        CategoryListErrorConsumer
        )
                .addTo(compositeDisposable)
    }

    /**
     * A null argument means keep the existing value. A null budgetText leaves the budget text as
     * it is, while an empty string replaces it.
     */
    private fun SelectGoalsUiModel.buildState(
            newCategories: List<Category>? = null,
            createdCategoryId: String? = null,
            budgetText: String? = null
    ): SelectGoalsUiModel {
        val items = items.map { item ->
            when (item) {
                is CategoriesItem -> item.copy(
                        categories = (newCategories ?: item.categories).let { categories ->
                            // Flip the selection of the category with the given id
                            if (createdCategoryId != null) {
                                // With createdCategoryId "7", category 7 goes from selected to
                                // unselected or the reverse; the others are untouched.
                                categories.map { if (it.id == createdCategoryId) it.copy(isSelected = !it.isSelected) else it }
                            } else {
                                categories
                            }
                        }
                )
                is BudgetItem -> budgetText?.let { item.copy(text = it) } ?: item
            }
        }
        // isBtnVisible is recomputed from the new items on every update.
        return SelectGoalsUiModel(
                items = items,
                isBtnVisible = hasSelection(items)
        )
    }

    /**
     * Id "0" marks the common category. Its icon depends on the limit flag, and isLocked keeps the
     * clear step from editing it.
     */
    private fun createCommonCategory(isReached: Boolean) = Category(
            id = "0",
            name = stringProvider.getString(StringIds.common_category),
            icon = if (isReached) Icon.DEFAULT_ICON else Icon.TRANSPARENT_ICON,
            isLocked = true
    )

    /**
     * The when must cover both item kinds. For example, no selected categories and budget text ""
     * give false; budget text "100" gives true.
     */
    private fun hasSelection(items: List<SelectGoalsItem>) = items.any {
        when (it) {
            is CategoriesItem -> it.categories.any { it.isSelected }
            is BudgetItem -> !it.text.isNullOrEmpty()
        }
    }
}
