package app.list.items

/** The empty-history row when there are no accounts yet. */
object NoCardsItem : ListItem()
