package cards

import com.lanbevan.domain.CardStateManager

/**
 * The main screen cards' action that CardsActionDefinition registers as a single, over the cards'
 * state; no code reads a member of it.
 */
class CardsAction(private val cardStateManager: CardStateManager)
