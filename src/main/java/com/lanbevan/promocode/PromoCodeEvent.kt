/*
 * Events the promo code screen sends its view model: screen shown, activation with the entered
 * code, reset.
 */
package com.lanbevan.promocode

internal sealed class PromoCodeEvent

internal class ScreenShown : PromoCodeEvent()

internal class ActivateCodeButtonClick(private val promoCode: String) : PromoCodeEvent() {
    fun promoCode(): String = promoCode
}

internal class ResetToDefault : PromoCodeEvent()
