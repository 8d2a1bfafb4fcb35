package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Single shared instance; the private constructor prevents any other instance.
 */
object CloseClicked : AccountBase()
