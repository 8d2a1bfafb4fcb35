/*
 * Sealed root of the card screen's button states, held by CardsUiModel.
 */
package app.cards.ui

sealed class ButtonsState
