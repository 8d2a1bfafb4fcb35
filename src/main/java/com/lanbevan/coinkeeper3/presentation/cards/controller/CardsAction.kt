/*
 * An abstract base with no members, extended by NewCardsAction and NewSelectedCardAction.
 */
package com.lanbevan.coinkeeper3.presentation.cards.controller

abstract class CardsAction
