/*
 * A row that carries an SMS id, its text and a stored selection range.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

data class SmsItem(val id: String, val text: String, val selectionStart: Int, val selectionEnd: Int) : SmsListItem()
