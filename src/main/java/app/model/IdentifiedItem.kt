package app.model

abstract class IdentifiedItem(val id: String) {
    /**
     * The empty companion lets extension functions be declared on IdentifiedItem.Companion.
     */
    companion object
}
