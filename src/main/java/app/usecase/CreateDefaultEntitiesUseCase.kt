/*
 * Creates the login-time defaults: an income category, accounts and expense categories, skipping
 * any whose name already exists. It reads current account names and expense and income tag names,
 * filters each requested draft against them, and makes one createEntitiesFromLogin call with what
 * remains.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import app.model.AccountDraft
import app.model.CategoryDraft
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.usecase.coroutines.common.UseCase

class CreateDefaultEntitiesUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val createDefaultEntitiesAction: CreateDefaultEntitiesAction,
    private val getAccountAction: GetAccountAction,
    private val getTagsAction: TagListAction
) : UseCase<CreateDefaultEntitiesUseCase.Parameters, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters) {
        val allAccounts = getAccountAction.loadAllAccounts().map { it.name }
        val allExpenseTags = getTagsAction.listExpenseTags().map { it.name }
        val allIncomeTags = getTagsAction.listIncomeTags().map { it.name }
        // The income draft becomes null when its name matches an existing income tag, so the
        // action then receives null.
        val income = CategoryDraft(params.income, "Salary").takeIf { it.name !in allIncomeTags }
        // Matching is by exact name string; duplicates inside params.accounts are not removed
        // here.
        val accounts = params.accounts.filterNot { it.name in allAccounts }
        val expenses = params.expenses.filterNot { it.name in allExpenseTags }
        createDefaultEntitiesAction.createEntitiesFromLogin(income, accounts, expenses)
    }

    data class Parameters(
        val income: String,
        val expenses: List<CategoryDraft>,
        val accounts: List<AccountDraft>
    )
}
