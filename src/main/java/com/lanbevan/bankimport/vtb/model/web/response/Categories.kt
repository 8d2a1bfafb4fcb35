/*
 * Serializable wrapper whose required item field holds a list of CategoryItem entries.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class Categories(
    val item: List<CategoryItem>
)
