/*
 * Sealed root for category list items; CategoryItem is one subclass.
 */
package app.budget.ui

sealed class CategoryItemBase
