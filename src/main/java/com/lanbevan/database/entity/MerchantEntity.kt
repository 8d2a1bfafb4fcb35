/*
 * Row of the MERCHANT table with a name and a deletion flag.
 */
package com.lanbevan.database.entity

import mapping.Table

@Table(table = "MERCHANT")
data class MerchantEntity(
    override val id: String,
    val name: String,
    val isDeleted: Boolean = false
) : IdentifiedEntity {

    /**
     * Reuses the keys that IdentifiedEntity provides.
     */
    override val keys: Map<String, String>
        get() = super.keys
}
