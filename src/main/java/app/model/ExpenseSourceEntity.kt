/*
 * Holds an expense source's name, an icon that defaults to empty, and an optional budget as text.
 */
package app.model

data class ExpenseSourceEntity(
    val name: String,
    val icon: String = "",
    val budget: String? = null
)
