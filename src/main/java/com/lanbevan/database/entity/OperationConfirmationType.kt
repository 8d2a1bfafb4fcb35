/*
 * Maps the integer codes of operation confirmation types to their constants.
 */
package com.lanbevan.database.entity

enum class OperationConfirmationType(val value: Int) {
    UNRECOGNIZED(-1),
    AUTO(0),
    MANUALLY(1);

    companion object {
        private val map = values().associateBy(OperationConfirmationType::value)
        /**
         * For example, fromValue(1) returns MANUALLY, while an unlisted code such as 5 throws
         * IllegalArgumentException.
         */
        fun fromValue(value: Int) = map[value] ?: throw IllegalArgumentException("unknown Source. value=$value")
    }
}
