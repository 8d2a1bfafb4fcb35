/*
 * Roles a user can hold in a profile, each stored as an integer code.
 */
package com.lanbevan.database.entity

enum class ProfileRole(val value: Int) {
    OWNER(0),
    EDITOR(1),
    READER(2);

    companion object {
        private val map = ProfileRole.values().associateBy(ProfileRole::value)
        /**
         * Codes with no matching role throw, so fromValue(1) gives EDITOR while fromValue(3)
         * throws IllegalArgumentException.
         */
        fun fromValue(type: Int) = map[type] ?: throw IllegalArgumentException("unknown role. value=${type}")
    }
}
