package app.model

abstract class IdentifiedItem(val id: String) {
    // Whether other shows the same card; AccountCard compares its shown fields.
    open fun differsFrom(other: Any?): Boolean = this == other

    /**
     * The empty companion lets extension functions be declared on IdentifiedItem.Companion.
     */
    companion object
}
