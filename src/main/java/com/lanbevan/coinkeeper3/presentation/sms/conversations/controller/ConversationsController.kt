package com.lanbevan.coinkeeper3.presentation.sms.conversations.controller

import io.reactivex.Observable

import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsBase
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsUiModel

/**
 * Exposes the conversations screen model and takes ConversationsBase UI events through
 * handleEvent.
 */
interface ConversationsController {
    val state: Observable<ConversationsUiModel>
    fun handleEvent(uiEvent: ConversationsBase)
}
