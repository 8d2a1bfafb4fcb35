package app.list.items

/** The empty-history row when a search or filter matches nothing. */
object EmptySearchItem : ListItem()
