package com.lanbevan.coinkeeper3.presentation.main.floatbar

/** A tap on one of the float bar's buttons. */
data class FloatBarClickEvent(val click: FloatBarClick) : FloatBarEvent()
