package com.lanbevan.coinkeeper3.presentation.pitch

/**
 * Single shared instance; the private constructor means no other instances can be created.
 */
object PitchStateDefault : PitchBaseModel()
