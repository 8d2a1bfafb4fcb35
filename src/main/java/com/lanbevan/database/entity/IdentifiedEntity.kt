package com.lanbevan.database.entity

import model.DaoEntity

/**
 * An entity whose row is named by its id alone.
 */
interface IdentifiedEntity : DaoEntity {
    val id: String

    override val keys: Map<String, String>
        get() = mapOf("id" to id)
}
