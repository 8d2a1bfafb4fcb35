/*
 * Sealed root of card screen events such as clicks, selection and screen creation.
 */
package app.cards.ui

sealed class CardEvent
