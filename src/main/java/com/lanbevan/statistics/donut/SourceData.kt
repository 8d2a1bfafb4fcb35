package com.lanbevan.statistics.donut

import app.model.TagCategory
import app.model.TagGroupedOperations

/**
 * What a donut page is built from: the categories of one type, or the operations grouped by tags.
 */
sealed class SourceData {
    data class Categories(val categories: List<TagCategory>) : SourceData()
    data class Tags(val tags: List<TagGroupedOperations>) : SourceData()
}
