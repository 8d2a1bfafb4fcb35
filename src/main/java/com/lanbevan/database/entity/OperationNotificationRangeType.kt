/*
 * Converts stored integer codes into notification range choices.
 */
package com.lanbevan.database.entity

enum class OperationNotificationRangeType(val value: Int) {
    UNRECOGNIZED(-1),
    N_ONE_DAY(0),
    N_THREE_DAYS(1),
    N_TEN_DAYS(2),
    N0_REMIND(3);

    companion object {
        private val map = OperationNotificationRangeType.values().associateBy(OperationNotificationRangeType::value)
        /**
         * Looks up the code in a map built once from all entries; an unknown code such as 7 throws
         * IllegalArgumentException instead of returning UNRECOGNIZED.
         */
        fun fromValue(value: Int): OperationNotificationRangeType =
            map[value] ?: throw IllegalArgumentException("unknown OperationNotificationRangeType. value=$value")
    }
}
