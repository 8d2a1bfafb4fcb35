/*
 * Maps each payment method to a display title and icon resource; getTitle puts the last four
 * digits into the card title when given, and NONE yields an empty string.
 */
package com.lanbevan.coinkeeper3.presentation.common

import android.content.Context
import app.resources2.DrawableResources
import app.resources2.StringIds

enum class PaymentTypeUI(private val titleId: Int = -1, val iconId: Int = -1) {
    NONE,
    GOOGLE_PLAY(StringIds.profile_payment_method_google_play, DrawableResources.ic_googleplay),
    GOOGLE_PAY(StringIds.profile_payment_method_google_pay, DrawableResources.ic_gpay),
    CARD(StringIds.profile_payment_method_bankcard, DrawableResources.ic_card),
    APP_GALLERY(StringIds.profile_payment_method_appgallery, DrawableResources.ic_googleplay);

    fun getTitle(context: Context, lastFour: String?): String {
        return if (this == CARD && lastFour != null) {
            context.getString(titleId, lastFour)
        } else {
            // NONE keeps the default -1 title id, so it is kept away from getString here.
            if (this == NONE) "" else context.getString(titleId)
        }
    }
}
