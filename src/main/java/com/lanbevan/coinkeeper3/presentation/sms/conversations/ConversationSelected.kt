package com.lanbevan.coinkeeper3.presentation.sms.conversations

/** A tapped chat: the sender address its messages come from. */
data class ConversationSelected(val address: String) : ConversationsBase()
