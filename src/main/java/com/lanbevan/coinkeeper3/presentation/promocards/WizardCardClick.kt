package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.WizardCard

/** A quick-start card was tapped: its wizard opens. */
data class WizardCardClick(val card: WizardCard) : PromoCardsEvent()
