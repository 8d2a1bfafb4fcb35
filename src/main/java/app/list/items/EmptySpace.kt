package app.list.items

/** The blank item that ends the operations feed; size comes with the feed's EmptySpaceChanged event. */
data class EmptySpace(val size: Int = 0) : ListItem()
