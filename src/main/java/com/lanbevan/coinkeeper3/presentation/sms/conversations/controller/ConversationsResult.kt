/*
 * Sealed root for the results that the conversations view model reduces into UI state.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations.controller

internal sealed class ConversationsResult
