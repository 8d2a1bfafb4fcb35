/*
 * Base type for events passed to the country selection view model.
 */
package com.lanbevan.bankimport.country_selection

abstract class CountrySelectionEvent
