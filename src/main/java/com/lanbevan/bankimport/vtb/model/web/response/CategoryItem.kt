/*
 * Serializable response element holding only a category's string identifier.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryItem(val id: String)
