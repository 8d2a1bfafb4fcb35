package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Package-private singleton, so only controller-package code can dispatch it.
 */
internal object ScreenOpened : AccountAction()
