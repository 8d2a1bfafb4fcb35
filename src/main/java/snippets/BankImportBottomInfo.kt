/*
 * A checked SnippetsItem variant whose isChecked also starts as true.
 */
package snippets

data class BankImportBottomInfo(
    val isChecked: Boolean = true,
) : SnippetsItem()
