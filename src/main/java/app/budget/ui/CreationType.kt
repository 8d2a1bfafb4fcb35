/*
 * Sealed type held in CreationUiItem.type; it declares no members.
 */
package app.budget.ui

sealed class CreationType
