package app.list.items

/** A plain row of informational text in an operation list. */
data class InfoItem(val text: CharSequence) : ListItem()
