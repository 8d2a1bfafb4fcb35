/*
 * Declares an empty sealed base type with no members.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations

sealed class ConversationsBase
