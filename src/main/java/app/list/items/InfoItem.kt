package app.list.items

/** A row of plain text in an operations list. */
data class InfoItem(val text: String) : ListItem()
