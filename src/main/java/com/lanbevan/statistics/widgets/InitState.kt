package com.lanbevan.statistics.widgets

/**
 * Event carrying whether this is the main screen; two instances with the same flag are equal.
 */
data class InitState(val isMainScreen: Boolean) : ViewEvent()
