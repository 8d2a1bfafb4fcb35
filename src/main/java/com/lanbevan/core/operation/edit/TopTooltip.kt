/*
 * Holds a tooltip's integer type with a title and subtitle, both empty by default.
 */
package com.lanbevan.core.operation.edit

data class TopTooltip(
    val type: Int,
    val title: String = "",
    val subtitle: String = "",
) {
    companion object
}
