/*
 * A screen variant tied to one bankId, with isStory and isFirst both false by default.
 */
package snippets

data class BankImportConnect(
    val bankId: String,
    val isStory: Boolean = false,
    val isFirst: Boolean = false,
) : SnippetsScreen()
