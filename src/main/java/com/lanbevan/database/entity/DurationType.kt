/*
 * Maps each period length to a stored integer and back, looking codes up in a map built once from
 * all constants.
 */
package com.lanbevan.database.entity

/**
 * Period length, stored as [value].
 */
enum class DurationType(val value: Int) {
    WEEK(0),
    TWOWEEKS(1),
    FOURWEEKS(2),
    MONTH(3),
    QUARTER(4),
    YEAR(5),
    DAY(6);

    companion object {
        private val map = values().associateBy(DurationType::value)
        /**
         * fromValue(3) returns MONTH, while a code with no constant, such as 7, throws
         * IllegalArgumentException instead of returning null.
         */
        fun fromValue(value: Int): DurationType = map[value] ?: throw IllegalArgumentException("unknown Duration. value=$value")
    }
}
