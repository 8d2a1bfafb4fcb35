/*
 * True only for a Category that is active and not locked.
 */
package app.budget.ui

val Category.isActiveAndUnlocked: Boolean
    get() = isActive && !isLocked
