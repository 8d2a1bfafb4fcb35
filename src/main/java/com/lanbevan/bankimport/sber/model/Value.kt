/*
 * Holds a nullable string value and an optional currency defaulting to null.
 */
package com.lanbevan.bankimport.sber.model

data class Value(val value: String?, val currency: Currency? = null)
