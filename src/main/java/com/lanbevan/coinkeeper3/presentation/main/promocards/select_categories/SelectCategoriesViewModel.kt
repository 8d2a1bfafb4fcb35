/*
 * Backs a category-picking screen. handleEvent turns effects into state updates or navigation.
 * loadLatestCategories combines the limit-reached flag with expense categories, and every state
 * change goes through withSelectedCategory. The list always ends with a locked placeholder entry
 * whose icon depends on the limit flag. Adding a category opens the premium pitch when the limit
 * is reached, or otherwise opens the picker and reloads with the new id toggled. Subscriptions are
 * tied to compositeDisposable, and errors are rethrown when AppState.instance.isFirstFlag is set
 * and logged otherwise.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import app.budget.ui.Icon
import app.category.CategoryController
import app.categories.CategoryFacade
import app.operations.cards.OperationCardMapper
import app.resources2.StringIds
import app.resources3.Log2
import app.resources5.StringResolver
import category.Category
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.EditOperationCategoriesRouter
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.model.CategoryType
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import app.model.TagCategory

class SelectCategoriesViewModel(
    private val lockCategoriesInteractor: CategoryFacade,
    private val editCategoryInteractor: CategoryController,
    private val mapper: OperationCardMapper,
    private val router: EditOperationCategoriesRouter,
    private val wizardCardRouter: WizardCardRouter,
    private val stringProvider: StringResolver,
    private val scheduler: com.lanbevan.domain.SchedulerProvider
) : StatefulViewModel<SelectCategoriesUiModel, SelectCategoriesEffect>(scheduler) {

    /**
     * Builds the trailing placeholder with fixed id "0". isLocked makes the CategoriesSelected
     * branch drop it before routing to budgets, and its icon is DEFAULT_ICON only when the limit
     * is reached, otherwise TRANSPARENT_ICON.
     */
    private fun createCommonCategory(limitReached: Boolean): Category {
        return Category(
            id = "0",
            name = stringProvider.getString(StringIds.common_category),
            icon = if (limitReached) Icon.DEFAULT_ICON else Icon.TRANSPARENT_ICON,
            isLocked = true
        )
    }

    /**
     * Flips isSelected on every category whose id matches. A null id, or an id not in the list,
     * leaves the list as is. Example: with b unselected, selectedId b makes b selected, and a
     * second call with b unselects it.
     */
    private fun withSelectedCategory(
        selectedId: String?,
        categories: List<Category>
    ): SelectCategoriesUiModel {
        val result = selectedId?.let { id ->
            categories.map { category ->
                if (category.id == id) {
                    category.copy(isSelected = !category.isSelected)
                } else {
                    category
                }
            }
        } ?: categories
        return SelectCategoriesUiModel(result)
    }

    /**
     * When the limit is reached, nothing is reloaded. Otherwise the id returned by the picker is
     * passed on, so the created category comes back already selected.
     */
    private fun openCreateCategory(limitReached: Boolean) {
        if (limitReached) {
            wizardCardRouter.openPremiumPitch()
        } else {
            router.showCategoryPicker(true)
                .observeOn(scheduler.io())
                .subscribe({ createdCategoryId ->
                    loadLatestCategories(createdCategoryId)
                }, { error ->
                    // Debug builds rethrow, other builds only log
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                })
                .addTo(compositeDisposable)
        }
    }

    private fun loadLatestCategories(createdCategoryId: String?) {
        // Snapshot taken once, before subscribing, so selections made on screen survive the
        // reload. A toggle made after this point and before the zip emits is overwritten.
        val currentState = state().blockingFirst()
        // zip pairs each limit emission with a category list in order, so a state update happens
        // only when both sources have produced a value.
        Observable.zip(
            editCategoryInteractor.observeLimitReached(true),
            lockCategoriesInteractor.getCategories(CategoryType.EXPENSE).toObservable(),
            BiFunction<Boolean, List<TagCategory>, List<Category>> { isLimitReached, categories ->
                val userCategories = categories.map { tag ->
                    Category(
                        id = tag.id,
                        name = tag.name,
                        icon = mapper.categoryItem(tag),
                        isSelected = currentState.categories.firstOrNull { it.id == tag.id }?.isSelected
                            ?: false,
                        isHidden = tag.isHidden,
                        iconUrl = tag.iconUrl,
                        expectedAmount = tag.expectedAmount,
                        currency = tag.currency
                    )
                }
                // The placeholder is always appended last, after the user categories.
                userCategories + createCommonCategory(isLimitReached)
            }
        )
            .applyObservableSchedulers()
            .subscribe({ categories ->
                updateState {
                    // The created category is absent from the snapshot, so it starts false and
                    // this toggle selects it. A null id keeps the carried-over selection.
                    withSelectedCategory(
                        selectedId = createdCategoryId,
                        categories = categories
                    )
                }
            }, { error ->
                if (AppState.instance.isFirstFlag) throw error
                Log2.error(error)
            })
            .addTo(compositeDisposable)
    }

    override fun handleEvent(event: SelectCategoriesEffect) {
        when (event) {
            // A plain reload with no category toggled.
            CategoriesPending.INSTANCE -> loadLatestCategories(null)
            CategoriesCleared.INSTANCE -> {
                // firstOrError takes only the current limit value, so the picker or pitch opens
                // once per event. An empty stream ends in the error branch.
                editCategoryInteractor.observeLimitReached(true)
                    .firstOrError()
                    .applySingleSchedulers()
                    .subscribe({ limitReached ->
                        openCreateCategory(limitReached)
                    }, { error ->
                        if (AppState.instance.isFirstFlag) throw error
                        Log2.error(error)
                    })
                    .addTo(compositeDisposable)
            }
            is CategorySelected -> {
                // Toggles against the latest state, not a snapshot.
                updateState { withSelectedCategory(event.id, it.categories) }
            }
            is CategoriesSelected -> {
                // Only locked entries, including the placeholder, are removed here. Whatever
                // selection the event carries is passed through unchanged.
                wizardCardRouter.showSetBudgetsFragment(
                    categories = event.categories.filter { !it.isLocked }
                )
            }
        }
    }

    override fun createInitialState() = SelectCategoriesUiModel()
}
