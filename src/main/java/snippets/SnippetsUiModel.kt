/*
 * Top-level flow state: the current screen, the ordered screen list, an optional selected bank id
 * and a locale flag.
 */
package snippets

data class SnippetsUiModel(
    val currentScreen: SnippetsScreen,
    val screenOrder: List<SnippetsScreen>,
    val bankImportSelectedBankId: String?,
    val isRuLocale: Boolean,
)
