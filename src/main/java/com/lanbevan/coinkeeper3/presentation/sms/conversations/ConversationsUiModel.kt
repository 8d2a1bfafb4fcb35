/*
 * Holds the conversation rows for one screen state; empty() gives none.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations

data class ConversationsUiModel(
    val items: List<ConversationItem>,
) {

    companion object {

        fun empty() = ConversationsUiModel(emptyList())
    }
}
