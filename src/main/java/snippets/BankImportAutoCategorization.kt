/*
 * A SnippetsItem variant that carries one checked flag, which defaults to true.
 */
package snippets

data class BankImportAutoCategorization(
    val isChecked: Boolean = true,
) : SnippetsItem()
