/*
 * Holds one named string value attached to a profile, stored in PROFILE_PROPERTY.
 */
package com.lanbevan.database.entity

import model.DaoEntity
import mapping.Table

@Table(table = "PROFILE_PROPERTY")
data class ProfilePropertyEntity(
    val profileId: String,
    val name: String,
    val value: String
) : DaoEntity {
    /**
     * The key is profileId plus name, so one profile can hold many properties with distinct names.
     */
    override val keys: Map<String, String>
        get() =
            mapOf(
                "profileId" to profileId,
                "name" to name
            )
}
