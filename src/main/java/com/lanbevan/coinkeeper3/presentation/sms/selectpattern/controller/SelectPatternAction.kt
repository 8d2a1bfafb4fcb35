/*
 * Internal actions the select-pattern view model folds into its UI state: loaded messages, a
 * search query, and a manual-edit toggle.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller

import app.sms.Message

internal sealed class SelectPatternAction

internal data class MessagesLoaded(val messages: List<Message>) : SelectPatternAction()
internal data class SearchQuery(val query: String) : SelectPatternAction()
internal object SelectPatternOpened : SelectPatternAction()
