/*
 * Groups one binding's id with its last SMS date and parsed messages.
 */
package com.lanbevan.domain.usecase

import java.util.Date
import app.sms.ParsedSms

data class ParsedBinding(
    val bindingId: String,
    val lastSmsDate: Date,
    val parsedSmsList: List<ParsedSms>,
)
