/*
 * Converts stored integer codes into repeat periods for scheduled operations.
 */
package com.lanbevan.database.entity

enum class OperationScheduleType(val value: Int) {
    UNRECOGNIZED(-1),
    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    YEARLY(3);

    companion object {
        private val map = OperationScheduleType.values().associateBy(OperationScheduleType::value)
        /**
         * A code outside -1..3 throws IllegalArgumentException, while -1 itself returns
         * UNRECOGNIZED.
         */
        fun fromValue(value: Int): OperationScheduleType =
            map[value] ?: throw IllegalArgumentException("unknown Source. value=$value")
    }
}
