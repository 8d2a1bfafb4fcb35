/*
 * Holds one country's code, display name, icon URL and selection state.
 */
package com.lanbevan.bankimport.country_selection

data class CountryItem(
    val countryCode: String,
    val name: String,
    val countryIconUrl: String,
    val selectionType: SelectionType
)
