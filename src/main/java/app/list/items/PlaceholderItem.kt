package app.list.items

/** A row that holds the place of list content not yet shown. */
object PlaceholderItem : ListItem()
