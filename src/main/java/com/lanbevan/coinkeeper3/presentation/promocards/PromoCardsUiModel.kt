/*
 * Stories cards to display, plus whether they are the default stub.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.StoriesCard

data class PromoCardsUiModel(
    val list: List<StoriesCard>,
    val isDefaultStub: Boolean,
)
