/*
 * Serializable category wrapper whose bankCategoryId decodes to null when its key is missing.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiCategory(val bankCategoryId: String? = null)
