package app.cards.ui

/** The add-card button of the card list was pressed. */
object AddCardClicked : CardEvent()

/** The main screen was paused (it is created again, with ScreenCreated, on resume). */
object ScreenPaused : CardEvent()

/** "Refresh" of the actions list: the selected card imports or syncs. */
object CardRefresh : CardEvent()

/** "Settings" of the actions list: the selected card's settings open. */
object CardSettings : CardEvent()
