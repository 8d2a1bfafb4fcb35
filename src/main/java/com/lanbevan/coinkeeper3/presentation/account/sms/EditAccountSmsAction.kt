/*
 * Sealed base type for this screen's actions, with no members of its own.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

sealed class EditAccountSmsAction
