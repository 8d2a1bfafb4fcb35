/*
 * Origin of an operation, stored as integer codes 0 to 9.
 */
package com.lanbevan.database.entity

enum class Source(val value: Int) {
    MANUAL(0),
    SALTEDGE(1),
    SMS(2),
    HOMECREDIT(3),
    ZENPLUGIN(4),
    AKBARS(5),
    APIBANK(6),
    ENABLE_BANKING(7),
    REMIND(8),
    REPEATABLE(9);

    /**
     * True only for MANUAL, REMIND and REPEATABLE; SMS (2), for example, yields false.
     */
    val isNotBankImportOperation: Boolean
        get() {
            return listOf(
                MANUAL,
                REMIND,
                REPEATABLE
            ).contains(this)
        }

    companion object {
        private val map = Source.values().associateBy { it.value }

        /**
         * Unknown codes such as 10 throw IllegalArgumentException instead of returning null.
         */
        fun fromValue(value: Int): Source {
            return map[value] ?: throw IllegalArgumentException("unknown Source. value=$value")
        }
    }
}
