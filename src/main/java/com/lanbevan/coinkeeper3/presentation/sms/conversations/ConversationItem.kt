/*
 * Holds the display data for one conversation row, keyed by id.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations

data class ConversationItem(
    val id: String,
    val color: String,
    val name: String,
    val lastMessage: String,
    val dateText: String,
)
