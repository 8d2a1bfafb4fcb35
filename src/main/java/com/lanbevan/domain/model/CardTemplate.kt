/*
 * Card display template whose fields all default; order defaults to Int.MAX_VALUE.
 */
package com.lanbevan.domain.model

data class CardTemplate(
    val icon: String = "",
    val name: String = "",
    val backgroundColor: String = "",
    val order: Int = Int.MAX_VALUE,
    val shouldSubstituteName: Boolean = false
)
