/*
 * Post-purchase callback for a push pitch: re-sends the push's url, id and premium flag as
 * PushClick, so handleEvent marks the card and routes the URL.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

class ShowNotificationAction(
    private val model: PromoCardsViewModel,
    private val event: ShowPitchFromPush
) : () -> Unit {
    override fun invoke() {
        model.sendEvent(
            PushClick(
                event.url,
                event.cardId,
                event.hasPremiumContent
            )
        )
    }
}
