/*
 * Holds the colors, action list, card and flags for a card's actions; every field defaults to
 * zero, empty, null or false, so callers set only what they need.
 */
package com.lanbevan.coinkeeper3.presentation.main

import androidx.annotation.ColorInt
import app.model.IdentifiedItem
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions

data class CardActionsData(
  @ColorInt
  val backgroundColor: Int = 0,
  @ColorInt
  val iconColor: Int = 0,
  @ColorInt
  val textColor: Int = 0,
  val actions: List<NewActivityCardActions> = emptyList(),
  val card: IdentifiedItem? = null,
  val importAllowed: Boolean = false,
  val isNeedToShowRoundedBorder: Boolean = false,
)
