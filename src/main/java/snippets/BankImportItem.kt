/*
 * An item variant keyed by bankId; bgColor is an empty string unless given.
 */
package snippets

data class BankImportItem(
    val bankId: String,
    val bgColor: String = "",
) : SnippetsItem()
