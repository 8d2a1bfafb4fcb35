package com.lanbevan.overview

/** The profile currency the totals are shown in. */
internal data class CurrencyChanged(val currency: String) : DragAction()
