/*
 * Sealed root of every row type, so when-expressions over items can be exhaustive.
 */
package app.list.items

sealed class ListItem
