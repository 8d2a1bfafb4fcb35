package com.lanbevan.coinkeeper3.presentation.main.promoBanner

/**
 * The private constructor means only subclasses declared inside this class can extend it.
 */
sealed class PromoBannerUiStateBase private constructor() {
}
