package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Package-private, so only controller-package code can create this action.
 */
internal data class IsBankImportEnabledAction(val isEnabled: Boolean) : AccountAction()
