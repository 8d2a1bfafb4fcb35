/*
 * Sealed root of the item types, so a when over SnippetsItem can be exhaustive.
 */
package snippets

sealed class SnippetsItem
