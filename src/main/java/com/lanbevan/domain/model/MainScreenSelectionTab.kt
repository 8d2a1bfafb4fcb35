/*
 * Main screen tabs with ids and analytics names.
 */
package com.lanbevan.domain.model

enum class MainScreenSelectionTab(val id: Int, val analyticsName: String) {
    MAIN(0,"mainScreen"),
    OVERVIEW(1,"overviewScreen");

    companion object {
        /**
         * Unknown ids fall back to OVERVIEW.
         */
        fun fromId(id: Int) = entries.find { it.id == id } ?: OVERVIEW
    }
}
