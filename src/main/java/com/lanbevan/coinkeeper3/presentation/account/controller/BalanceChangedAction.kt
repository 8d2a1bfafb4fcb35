/*
 * Action that carries an entered balance as a string and a flag for whether bank import was
 * processed.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

internal data class BalanceChangedAction(val balance: String, val isBankImportProcessed: Boolean): AccountAction()
