package snippets

/**
 * Connect screen for one bank; bankId has no default and must be given.
 */
data class BankImportConnect(
    val bankId: String,
    val isStory: Boolean = false,
    val isFirst: Boolean = false,
) : SnippetsScreen() {
    /** A bank step is selectable once it names a bank (the story order holds an empty one). */
    fun isSelectable(): Boolean = bankId.isNotEmpty()
}
