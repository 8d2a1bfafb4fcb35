package app.list.items

/** The header row at the top of the operations feed. */
object HeaderItem : ListItem()
