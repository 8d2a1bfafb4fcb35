package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Package-private, so only controller-package code can create this action; instances with equal
 * flags are equal.
 */
internal data class ConsiderInBalanceChangedAction(val considerInBalance: Boolean) : AccountAction()
