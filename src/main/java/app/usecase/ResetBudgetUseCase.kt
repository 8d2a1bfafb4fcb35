/*
 * Use case with no input that asks the budget service to recalculate budgets immediately, on the
 * dispatcher from the provider.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.usecase.coroutines.common.UseCase

class ResetBudgetUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val budgetService: BudgetService
) : UseCase<Unit, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Unit) {
        budgetService.recalculateBudgetsNow()
    }
}
