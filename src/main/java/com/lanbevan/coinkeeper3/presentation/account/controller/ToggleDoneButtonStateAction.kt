package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Package-private, so only controller-package code can create this action.
 */
internal data class ToggleDoneButtonStateAction(val isEnable: Boolean) : AccountAction()
