package com.lanbevan.coinkeeper3.presentation.promocards

/** The card list of a placement (2 profile, 4 main screen...) was shown. */
internal data class ListShown(val place: Int) : PromoCardsEvent()
