package com.lanbevan.coinkeeper3.presentation.main.promoBanner

/**
 * Base of the promo banner states (PromoBannerLoading, Shown, Empty, Dismissed).
 */
abstract class PromoBannerUiStateBase {
}
