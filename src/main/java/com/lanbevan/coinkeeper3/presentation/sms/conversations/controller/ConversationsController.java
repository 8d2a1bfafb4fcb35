/*
 * Contract pairing a p_2 of ConversationsUiModel state with handleEvent, which takes
 * ConversationsBase input from the UI.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations.controller;

import be.p_2;

import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsBase;
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsUiModel;

public interface ConversationsController {
    p_2<ConversationsUiModel> getState();
    void handleEvent(ConversationsBase uiEvent);
}
