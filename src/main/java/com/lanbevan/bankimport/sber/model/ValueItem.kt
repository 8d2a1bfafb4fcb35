/*
 * Immutable record of four nullable strings, including both value and displayedValue.
 */
package com.lanbevan.bankimport.sber.model

data class ValueItem(val currency: String?,
                     val displayedValue: String?,
                     val title: String?,
                     val value: String?)
