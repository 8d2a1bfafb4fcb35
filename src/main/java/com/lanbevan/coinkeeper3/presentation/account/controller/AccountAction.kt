/*
 * Sealed root type for account actions; BalanceChangedAction and InitialDataAction extend it.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

internal sealed class AccountAction
