package app.cards.ui

/** The card buttons as they stand before any card state changes them. */
object DefaultButtonsState : ButtonsState()
