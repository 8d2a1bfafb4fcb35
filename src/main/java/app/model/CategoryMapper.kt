package app.model

import com.lanbevan.domain.utils.isNull

// Account categories with a bank id are hidden unless the given category is itself such an account category.
fun normalizeCategories(
    category: Category?,
    allCategories: List<Category>
): List<Category> {
    return allCategories.map {
        var result = it
        // Other categories pass through unchanged.
        if (it is AccountCategory && !it.bankId.isNullOrEmpty()) {
            // The check reads only category, never it, so all bank-linked accounts share one
            // visibility.
            val isOwningAccount = !category.isNull() && category is AccountCategory && !category.bankId.isNullOrEmpty()
            result = it.copy(isHidden = !isOwningAccount)
        }
        result
    }
}

/**
 * normalizeCategories called as CategoryMapper.normalizeCategories(...).
 */
object CategoryMapper {
    fun normalizeCategories(category: Category?, allCategories: List<Category>) =
        app.model.normalizeCategories(category, allCategories)
}
