/*
 * A wizard-step StoriesCard with icon and title resources, unselected unless set otherwise.
 */
package com.lanbevan.domain.model.promocards

data class WizardCard(
    val type : WizardCardType,
    val iconRes : Int,
    val titleRes : Int,
    val isSelected : Boolean = false
) : StoriesCard()
