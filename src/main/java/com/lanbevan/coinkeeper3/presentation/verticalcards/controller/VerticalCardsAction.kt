/*
 * Sealed base type, so a `when` over actions can cover every subclass.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

sealed class VerticalCardsAction
