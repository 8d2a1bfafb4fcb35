package app.model

/**
 * The "add a card" entry among the cards; its id is the "add_card" key that the selected card is saved under.
 */
object AddCard : IdentifiedItem("add_card") {
    val instance get() = this
}
