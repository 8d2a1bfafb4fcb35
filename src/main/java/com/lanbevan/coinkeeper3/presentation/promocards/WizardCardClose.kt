/*
 * A promo cards event that records which type of wizard card was closed.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.WizardCardType

data class WizardCardClose(val type: WizardCardType) : PromoCardsEvent()
