/*
 * Row of the MAIN_TAG_ORDER table, identified by mainTagId alone, with a rate and a deletion flag.
 */
package com.lanbevan.database.entity

import model.DaoEntity
import mapping.Table

@Table(table = "MAIN_TAG_ORDER")
data class MainTagOrderEntity(
    val mainTagId: String,
    val rate: Float = 0f,
    val isDeleted: Boolean = false
) : DaoEntity {

    override val keys: Map<String, String>
        get() = mapOf("mainTagId" to mainTagId)
}
