package com.lanbevan.coinkeeper3.presentation.profile.ads

/**
 * Single shared instance; the private constructor means there is only ever one.
 */
object AdsStateError : AdsUiEvent()
