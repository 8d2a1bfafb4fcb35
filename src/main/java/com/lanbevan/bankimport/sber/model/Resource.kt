/*
 * All-nullable data record; every field defaults to null, so callers may set any subset by name.
 */
package com.lanbevan.bankimport.sber.model

data class Resource(
        val commission: Balance? = null,
        val name: String? = null,
        val title: String? = null,
        val type: String? = null,
        val moneyType: Value? = null,
        val stringType: Value? = null,
        val valueItem: ValueItem? = null)
