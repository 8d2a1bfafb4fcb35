package app.list.items

/** The search row of the history screen. */
object HistorySearchItem : ListItem()
