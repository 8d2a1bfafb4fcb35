/*
 * A checked SnippetsItem variant whose isChecked defaults to true, like the auto-categorization
 * item.
 */
package snippets

data class BankImportLoadHistory(
    val isChecked: Boolean = true,
) : SnippetsItem()
