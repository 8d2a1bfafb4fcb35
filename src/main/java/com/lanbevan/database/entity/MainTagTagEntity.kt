/*
 * Row of MAIN_TAG_TAG linking a main tag to a tag, keyed by the mainTagId and tagId pair.
 */
package com.lanbevan.database.entity

import model.DaoEntity
import mapping.Table

@Table(table = "MAIN_TAG_TAG")
data class MainTagTagEntity(
    val mainTagId: String,
    val tagId: String,
    val rate: Float = 0f,
    val isDeleted: Boolean = false
) : DaoEntity {

    override val keys: Map<String, String>
        get() = mapOf("mainTagId" to mainTagId, "tagId" to tagId)
}
