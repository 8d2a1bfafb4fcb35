package com.lanbevan.coinkeeper3.presentation.profile.commoninfo

/**
 * Stateless event with one shared instance, so identity checks match it.
 */
object UserIdClicked : CommonInfoEvent()
