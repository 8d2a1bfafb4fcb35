/*
 * Converts sync actions to and from single-letter codes.
 */
package com.lanbevan.database.entity

enum class SyncAction(val value: String) {
    CREATE("C"), UPDATE("U"), DELETE("D");

    companion object {
        private val map = values().associateBy { it.value }

        /**
         * Throws IllegalArgumentException for any code other than C, U or D.
         */
        fun fromValue(value: String) = map[value] ?: throw IllegalArgumentException(
                "unknown SyncAction. value=$value")
    }
}
