/*
 * Direction of an amount, stored as the integers -1, 0 or 1.
 */
package com.lanbevan.database.entity

enum class Sign(val value: Int) {
    MINUS(-1),
    UNASSIGNED(0),
    PLUS(1);

    companion object {
        private val map = Sign.values().associateBy { it.value }

        /**
         * Any other integer, such as 2, throws IllegalArgumentException.
         */
        fun fromValue(value: Int): Sign {
            return map[value] ?: throw IllegalArgumentException("unknown sign. value=$value")
        }
    }
}
