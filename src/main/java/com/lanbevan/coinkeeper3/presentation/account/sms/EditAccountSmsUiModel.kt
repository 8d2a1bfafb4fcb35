/*
 * Screen state holding SMS bindings and a tooltip flag, defaulting to an empty list and a hidden
 * tooltip.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import app.model.SmsBinding

data class EditAccountSmsUiModel(
    val smsBinding: List<SmsBinding> = emptyList(),
    val isSmsTooltipVisible: Boolean = false,
)
