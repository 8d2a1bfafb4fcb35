/*
 * Base for events passed to dispatch, where handlers split them by subtype.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards

abstract class VerticalCardsEvent
