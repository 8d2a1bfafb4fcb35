/*
 * Immutable bank record holding an id, a name and values used for matching.
 */
package app.model

data class Bank(
    val id: String,
    val name: String,
    val matchingNames: List<String>,
    val matchingIcon: String,
    val matchingAddresses: List<String>
)
