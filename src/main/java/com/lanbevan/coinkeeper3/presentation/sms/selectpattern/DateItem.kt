package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

/** The date row that follows one day's messages. */
data class DateItem(val text: String) : SmsListItem()
