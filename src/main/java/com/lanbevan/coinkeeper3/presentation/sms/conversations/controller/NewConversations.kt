/*
 * Result that carries the mapped conversation items, which reduce turns into a new model.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations.controller

import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationItem

internal data class NewConversations(
    val conversations: List<ConversationItem>
) : ConversationsResult()
