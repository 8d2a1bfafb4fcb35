/*
 * List row holding only a category type, so equality depends on that type alone.
 */
package app.list.items

import com.lanbevan.domain.model.CategoryType

data class DonutStatistics(val category: CategoryType) : ListItem()
