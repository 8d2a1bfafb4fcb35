package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.model.LicenseHolder
import io.reactivex.functions.Consumer

/**
 * Free cards and platinum holders go straight to the click; others get a pitch. A null holder
 * counts as no license.
 */
class OpenCardLicenseConsumer(
    private val card: PromoCard,
    private val model: PromoCardsViewModel,
    private val url: String,
    private val cardNumber: Int
) : Consumer<LicenseHolder<License>> {
    override fun accept(licenseHolder: LicenseHolder<License>?) {
        if (licenseHolder?.license?.type == LicenseType.PLATINUM ||
            !card.hasPremiumContent
        ) {
            model.sendEvent(UrlClick(url, card, cardNumber))
        } else if (card.hasPremiumContent) {
            model.sendEvent(ShowPitch(url, card, cardNumber))
        }
    }
}
