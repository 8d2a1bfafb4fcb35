/*
 * Supplies fixed fallback values for a category's color and icon.
 */
package app.ui.defaults

class CategoryDefaults {
    fun getDefaultColor(): String = "#1576EF"

    /**
     * Only an empty string becomes "Cash"; a blank string of spaces passes through unchanged.
     */
    fun getIconOrCash(icon: String): String = if (icon.isEmpty()) "Cash" else icon
}
