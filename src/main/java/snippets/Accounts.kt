/*
 * Immutable screen entry in the snippets flow; skippable and non-story unless overridden.
 */
package snippets

data class Accounts(
    val isStory: Boolean = false,
    val skippable: Boolean = true,
) : SnippetsScreen()
