/*
 * Links a user to a profile with a role, stored in PROFILE_USER; new links default to not deleted.
 */
package com.lanbevan.database.entity

import model.DaoEntity
import mapping.Table

@Table(table = "PROFILE_USER")
data class ProfileUserEntity(
    val userId: String,
    val profileId: String,
    val userRole: ProfileRole,
    val isDeleted: Boolean = false
) : DaoEntity {
    /**
     * The key is the user and profile pair, and the role is left out of it.
     */
    override val keys: Map<String, String>
        get() =
            mapOf(
                "userId" to userId,
                "profileId" to profileId
            )
}
