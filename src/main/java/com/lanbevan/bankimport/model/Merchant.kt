/*
 * Optional merchant details; only country and city can be reassigned after construction.
 */
package com.lanbevan.bankimport.model

data class Merchant(
    var country: String? = null,
    var city: String? = null,
    val title: String? = null,
    val mcc: String?=null,
    val location: String? = null,
    val fullTitle: String? = null,
    val locationModel: Location? = null
)
