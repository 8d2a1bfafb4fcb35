/*
 * Sealed subtype that groups tooltip rows, so they can be matched apart from other items.
 */
package app.list.items

sealed class TooltipItem : ListItem()
