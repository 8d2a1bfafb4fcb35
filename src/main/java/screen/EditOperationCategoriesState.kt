package screen

import app.ui.models.CategoriesModel

/**
 * What the edit-operation category lists show; loading until the first categories arrive.
 */
data class EditOperationCategoriesState(
    val isLoading: Boolean,
    val fromCategories: CategoriesModel,
    val toCategories: CategoriesModel
) {
    companion object {
        val initial = EditOperationCategoriesState(true, CategoriesModel(), CategoriesModel())
    }
}
