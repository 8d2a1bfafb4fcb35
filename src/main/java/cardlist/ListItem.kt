package cardlist

import app.model.IdentifiedItem

/** A row of the vertical card list: a card, or the empty row closing the list. */
sealed class ListItem

data class CardItem(val item: IdentifiedItem) : ListItem()

object EmptyItem : ListItem()
