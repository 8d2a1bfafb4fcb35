package com.lanbevan.bankimport.model

/**
 * A merchant's place as coordinates, when the bank gives them.
 */
data class Location(val latitude: Double? = null, val longitude: Double? = null)
