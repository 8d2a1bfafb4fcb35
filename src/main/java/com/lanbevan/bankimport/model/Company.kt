/*
 * Holds only an optional company identifier, which is null by default.
 */
package com.lanbevan.bankimport.model

data class Company (
        val id: String? = null
)
