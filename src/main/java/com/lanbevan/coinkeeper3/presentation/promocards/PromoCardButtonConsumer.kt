package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.utils.toLowerCaseUs
import com.lanbevan.domain.model.LicenseHolder
import io.reactivex.functions.Consumer

/**
 * Sends the button analytics event. The tariff is added only when a license type is known.
 */
class PromoCardButtonConsumer(
    private val card: PromoCard,
    private val url: String,
    private val model: PromoCardsViewModel,
    private val cardNumberInList: Int?
) : Consumer<LicenseHolder<License>> {
    override fun accept(licenseHolder: LicenseHolder<License>?) {
        val license = licenseHolder?.license
        // A null position is sent as the text "null".
        val params = mutableListOf(
            Param.ID to card.id.toString(),
            Param.LINK to url,
            Param.PLACE to model.placeToAnalyticsValue(card.place),
            Param.CARD_NUMBER_IN_LIST to cardNumberInList.toString()
        )
        // The tariff is lowercased and skipped if that yields null.
        license?.type?.run {
            toLowerCaseUs(toString())?.let { value ->
                params.add(Param.USER_TARIFF to value)
            }
        }
        val event = AnalyticsEvent(EventName.PROMO_CARD_BTN, params)
        model.analytics.track(event)
    }
}
