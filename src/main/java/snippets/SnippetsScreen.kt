/*
 * Sealed root of the screen types, so a when over SnippetsScreen can be exhaustive.
 */
package snippets

sealed class SnippetsScreen
