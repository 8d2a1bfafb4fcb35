package goals

import app.resources2.DrawableResources
import app.resources2.StringIds
import category.Category

/**
 * A row of the goals step: an icon, a title and a description above its own part (the categories
 * to keep an eye on, or the monthly budget).
 */
sealed class SelectGoalsItem(val iconRes: Int, val titleRes: Int, val descriptionRes: Int)

data class CategoriesItem(val categories: List<Category> = emptyList()) : SelectGoalsItem(
    DrawableResources.ic_select_goals_category,
    StringIds.stories_select_goals_categories_subtitle,
    StringIds.stories_select_goals_categories_description
)

data class BudgetItem(val text: String? = null) : SelectGoalsItem(
    DrawableResources.ic_mini_budgets,
    StringIds.stories_select_goals_budget_subtitle,
    StringIds.stories_select_goals_budget_description
)

object SelectGoalsItemFactory {
    /** The categories row, empty until the user expands it. */
    fun createHeader(): SelectGoalsItem = CategoriesItem()

    /** The budget row, shown while the categories-and-budgets card is not done. */
    fun createFooter(): SelectGoalsItem = BudgetItem()
}
