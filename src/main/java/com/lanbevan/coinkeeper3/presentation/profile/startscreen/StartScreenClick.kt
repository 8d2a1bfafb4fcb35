package com.lanbevan.coinkeeper3.presentation.profile.startscreen

/**
 * Stateless event; one shared instance is enough because it carries no data.
 */
object StartScreenClick : StartScreenEvent()
