package app.list.items

/** The row shown when a history search finds no operations. */
object NoOperationsItem : ListItem()
