/*
 * Combines the add-category and category-row delegates into one list adapter and passes the
 * display flags and click callbacks through to them.
 */
package app.category.ui

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.budget.ui.CategoryItemBase

class CategoryListAdapter(
    showSubtext: Boolean,
    showProgress: Boolean,
    onAddCategoryClick: () -> Unit,
    onItemClick: (categoryId: String) -> Unit
) : ListDelegationAdapter<List<CategoryItemBase>>() {

    init {
        delegatesManager
            .addDelegate(AddCategoryAdapter(onAddCategoryClick))
            .addDelegate(StatisticsCategoryAdapter(showSubtext, showProgress, onItemClick))

        // Starts with an empty list before the first data arrives.
        items = emptyList()
    }
}
