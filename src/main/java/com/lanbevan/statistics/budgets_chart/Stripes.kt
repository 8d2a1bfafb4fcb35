/*
 * Stripe layout parameters; isEmpty compares by value against EMPTY, so any Stripes(0, 0, false)
 * counts as empty.
 */
package com.lanbevan.statistics.budgets_chart

data class Stripes(
    val count: Int,
    val startFromNum: Int,
    val needShowAboveFilling: Boolean,
) {
    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        val EMPTY = Stripes(0, 0, false)
    }
}
