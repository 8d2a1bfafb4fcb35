package screen

import app.budget.ui.Category

/**
 * Input of the edit-operation category lists (CategoriesController.dispatch).
 */
sealed class EditOperationCategoriesEvent

/** A tap on the category pager while it is locked. */
object CategoryClickedEvent : EditOperationCategoriesEvent()

/** The dragged "from" category; it is highlighted while the drag lasts. */
data class CategorySelectedEvent(val id: String) : EditOperationCategoriesEvent()

/** The drop target under the drag; null when there is none. */
data class DraggingStartedEvent(val itemId: String?) : EditOperationCategoriesEvent()

object DragEndedEvent : EditOperationCategoriesEvent()

/** A category picked in the "from" list. */
data class ItemDropEvent(val category: Category, val isSelected: Boolean) : EditOperationCategoriesEvent()

/** A category picked in the "to" list. */
data class ItemMoveEvent(val category: Category, val isSelected: Boolean) : EditOperationCategoriesEvent()
