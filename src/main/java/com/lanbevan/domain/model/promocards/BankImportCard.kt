/*
 * A selectable bank choice carried as a StoriesCard, with icon, title and name-color resource ids.
 */
package com.lanbevan.domain.model.promocards

data class BankImportCard(
    val bankId : String,
    val iconRes : Int,
    val titleRes : Int,
    val cardName : String,
    val cardNameColorRes : Int,
    val isSelected : Boolean,
) : StoriesCard()
