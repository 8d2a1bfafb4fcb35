/*
 * Lists the choices that selectors offer for reminders and repeat schedules, and converts them to
 * and from the database enums. The conversions from database types are exhaustive whens, so adding
 * a database value stops compilation until it is mapped. The conversions to database types fall
 * back on else branches.
 */
package com.lanbevan.domain.model

import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.OperationScheduleType

enum class SelectorItem {
    UNRECOGNIZED,
    NEVER,
    ONE_DAY,
    THREE_DAYS,
    N0_REMIND,
    TEN_DAYS,
    EVERY_DAY,
    EVERY_WEEK,
    EVERY_MONTH,
    EVERY_YEAR,
    SELECT_DATE,
    AUTO,
    MANUAL;

    companion object {
        /**
         * Only the three day ranges and N0_REMIND map. NEVER and the rest become UNRECOGNIZED.
         */
        fun toNotificationRangeType(rangeType: SelectorItem): OperationNotificationRangeType {
            return when (rangeType) {
                ONE_DAY -> OperationNotificationRangeType.N_ONE_DAY
                THREE_DAYS -> OperationNotificationRangeType.N_THREE_DAYS
                TEN_DAYS -> OperationNotificationRangeType.N_TEN_DAYS
                N0_REMIND -> OperationNotificationRangeType.N0_REMIND
                else -> OperationNotificationRangeType.UNRECOGNIZED
            }
        }

        /**
         * Gives back the original item for the four mapped items and for UNRECOGNIZED, so it
         * reverses toNotificationRangeType.
         */
        fun fromNotificationRangeType(rangeType: OperationNotificationRangeType) = when (rangeType) {
            OperationNotificationRangeType.N_ONE_DAY -> ONE_DAY
            OperationNotificationRangeType.N_THREE_DAYS -> THREE_DAYS
            OperationNotificationRangeType.N_TEN_DAYS -> TEN_DAYS
            OperationNotificationRangeType.N0_REMIND -> N0_REMIND
            OperationNotificationRangeType.UNRECOGNIZED -> UNRECOGNIZED
        }

        /**
         * A stored UNRECOGNIZED stays UNRECOGNIZED here, but toScheduleType would turn it into
         * DAILY.
         */
        fun fromScheduleType(item: OperationScheduleType) = when (item) {
            OperationScheduleType.DAILY -> EVERY_DAY
            OperationScheduleType.WEEKLY -> EVERY_WEEK
            OperationScheduleType.MONTHLY -> EVERY_MONTH
            OperationScheduleType.YEARLY -> EVERY_YEAR
            OperationScheduleType.UNRECOGNIZED -> UNRECOGNIZED
        }

        /**
         * Every non-schedule item, UNRECOGNIZED included, becomes DAILY, so
         * fromScheduleType(toScheduleType(NEVER)) gives EVERY_DAY and not NEVER.
         */
        fun toScheduleType(item: SelectorItem) = when (item) {
            EVERY_DAY -> OperationScheduleType.DAILY
            EVERY_WEEK -> OperationScheduleType.WEEKLY
            EVERY_MONTH -> OperationScheduleType.MONTHLY
            EVERY_YEAR -> OperationScheduleType.YEARLY
            else -> OperationScheduleType.DAILY
        }
    }
}
