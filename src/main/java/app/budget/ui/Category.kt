package app.budget.ui

/**
 * A category cell of the category grids: UiCategory for a real category, CreationUiItem for a create entry.
 */
interface Category {
    val id: String
    val name: String
    val isActive: Boolean
    val isLocked: Boolean
    val icon: Icon
    val amountText: String?
}
