/*
 * Holds the list of budget rows for the set-budgets step. BudgetsLoaded replaces the list, and
 * BudgetChanged rewrites the amount for one category id. CategoriesAllSelected saves every row
 * through editCategory and routes to completion after all saves succeed.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import app.category.CategoryController
import app.money.DecimalFormatter
import app.resources3.Log2
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.atomic.AtomicInteger

class SetBudgetsViewModel(
    private val editCategoryInteractor: CategoryController,
    private val decimalFormatter: DecimalFormatter,
    private val router: WizardCardRouter,
    scheduler: SchedulerProvider
) : StatefulViewModel<SetBudgetsUiModel, SelectCategoriesAction>(scheduler) {

    /**
     * Each budget item is saved with its own edit request, and completion is routed once every
     * request has succeeded.
     */
    private fun saveBudgets(data: SetBudgetsUiModel) {
        // With no items, no request would ever bring the counter to zero, so completion is routed
        // directly.
        if (data.budgets.isEmpty()) {
            router.completeCategoriesSelection()
            return
        }
        // Starts at the item count, and each successful save decrements it. Example with 3 items:
        // 3→2→1→0, so the third success completes. A failed save never decrements, so completion
        // is not routed.
        val remaining = AtomicInteger(data.budgets.size)
        data.budgets.forEach {
            // A blank amount clears the budget, and any other text is parsed with
            // decimalFormatter.
            val budget = if (it.amount.isBlank()) {
                null
            } else {
                decimalFormatter.parseBigDecimal(it.amount)
            }

            val category = it.category
            editCategoryInteractor.editCategory(
                id = category.id,
                name = category.name,
                icon = category.iconUrl.orEmpty(),
                budget = budget,
                // Categories that were not selected get hidden
                isRecurrent = if (category.isSelected) {
                    // Selected categories keep their current isHidden value.
                    category.isHidden
                } else {
                    true
                }
            )
                .subscribe({ if (remaining.decrementAndGet() == 0) router.completeCategoriesSelection() }, { error ->
                    // Debug builds rethrow, other builds only log
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                })
                .addTo(compositeDisposable)
        }
    }

    override fun handleEvent(event: SelectCategoriesAction) {
        when (event) {
            is BudgetsLoaded -> updateState { model -> model.copy(budgets = event.budgets) }
            is BudgetChanged -> updateState { model ->
                model.copy(budgets = model.budgets.map { budgetItem ->
                    if (budgetItem.category.id == event.id) {
                        // The raw text is stored unparsed, and parsing happens only at save time.
                        // Every item with a matching id is updated.
                        budgetItem.copy(amount = event.value)
                    } else {
                        budgetItem
                    }
                })
            }
            // Saves a snapshot of the state as it is at this moment.
            CategoriesAllSelected.INSTANCE -> saveBudgets(state().blockingFirst())
        }
    }

    override fun createInitialState() = SetBudgetsUiModel()
}
