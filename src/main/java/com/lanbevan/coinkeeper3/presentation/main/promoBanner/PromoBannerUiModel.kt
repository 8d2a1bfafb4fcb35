/*
 * Immutable promo banner data whose every field defaults to an empty string, a null bitmap or
 * false, so a no-argument instance is valid.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner

import android.graphics.Bitmap

data class PromoBannerUiModel(
    val promoBannerId: String = "",
    val promoBannerLink: String = "",
    val promoPresenter: String = "",
    val promoIdCache: String = "",
    val promoBanner: Bitmap? = null,
    val promoBannerHtmlLink: String = "",
    val promoBannerShown: Boolean = false,
)
