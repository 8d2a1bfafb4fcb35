/*
 * Card event for a tap on a card, with its button text, transition options and analytics source.
 */
package app.cards.ui

import com.lanbevan.domain.analytics.Value
import app.model.IdentifiedItem

data class CardClicked(
    val card: IdentifiedItem,
    val actionButtonText: String?,
    val transitionsOptions: Any,
    val source: Value
) : CardEvent()
