package com.lanbevan.coinkeeper3.presentation.history_search.selector

/** A tap on the category or account chip with this id. */
data class ToggleEntityEvent(val id: String) : AmountLimit()

/** A tap on the tag with this id. */
data class ToggleTagEvent(val id: String) : AmountLimit()
