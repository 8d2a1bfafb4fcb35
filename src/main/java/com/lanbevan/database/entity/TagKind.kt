/*
 * Numbers tag kinds 0 to 3 and maps stored integers back to them.
 */
package com.lanbevan.database.entity

enum class TagKind(val value: Int) {
    UNIVERSAL(0),
    INCOME(1),
    EXPENSE(2),
    SERVICE(3);

    companion object {
        private val map = values().associateBy { it.value }

        /**
         * Any integer outside 0 to 3 throws.
         */
        fun fromValue(value: Int) = map[value] ?: throw IllegalArgumentException(
                "unknown TagKind. value=$value")
    }
}
