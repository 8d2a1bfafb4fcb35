/*
 * The sealed root type for the rows that the pattern list's adapter delegates render.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

sealed class SmsListItem
