package com.lanbevan.coinkeeper3.presentation.account

/**
 * Single shared instance; the private constructor prevents any other instance.
 */
object Initial : AccountScreenBase()
