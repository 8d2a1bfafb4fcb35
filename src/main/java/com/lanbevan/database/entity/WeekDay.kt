/*
 * Maps weekdays between a 0–6 stored number, java.util.Calendar constants and text lists.
 * parseDays turns a bracketed, comma-separated string of quoted names into WeekDay values, and the
 * JSON helpers wrap it.
 */
package com.lanbevan.database.entity

import com.google.gson.JsonArray
import java.util.Calendar

/**
 * UNRECOGNIZED uses -1 for both codes, so getCalendarValue returns -1 for it, which matches no
 * Calendar day constant.
 */
enum class WeekDay(val value: Int, private val calendarValue: Int) {
    // 未指定
    UNRECOGNIZED(-1, -1),
    // 周一
    MONDAY(0, Calendar.MONDAY),
    // 周二
    TUESDAY(1, Calendar.TUESDAY),
    // 周三
    WEDNESDAY(2, Calendar.WEDNESDAY),
    // 周四
    THURSDAY(3, Calendar.THURSDAY),
    // 周五
    FRIDAY(4, Calendar.FRIDAY),
    // 周六
    SATURDAY(5, Calendar.SATURDAY),
    // 周日
    SUNDAY(6, Calendar.SUNDAY);

    fun getCalendarValue() = calendarValue;

    companion object {
        private val map = values().associateBy { it.value }

        fun fromValue(value: Int) = map[value] ?: throw IllegalArgumentException(
                "unknown Source. value=$value")

        // Entries are expected to be quoted; the first and last character of each is stripped
        fun parseDays(value: String) = value
                .replace("[", "")
                .replace("]", "")
                .split(",").map { it.trim() }
                .mapNotNull {
                    // Tokens shorter than two characters are compared as they are; longer ones
                    // lose one character at each end, so "\"MONDAY\"" yields MONDAY, and tokens
                    // that match no name are dropped.
                    values().find { wd -> wd.toString() == if (it.length < 2) it else it.substring(1,
                            it.length - 1) }
                }

        fun toJsonArray(value: String): JsonArray {
            val jsonArray = JsonArray()
            for (day in parseDays(value)) {
                jsonArray.add(day.toString())
            }
            return jsonArray
        }

        fun listToJsonArray(value: List<WeekDay>): JsonArray {
            val jsonArray = JsonArray()
            for (day in value) {
                jsonArray.add(day.toString())
            }
            return jsonArray
        }

        fun fromJsonArray(value: JsonArray): List<WeekDay> {
            // Gson string elements print with their quotes, so ["MONDAY"] joins to "MONDAY" in
            // quotes, which parseDays strips.
            return parseDays(value.joinToString(separator = ", "))
        }

        fun parseDaysFromJson(value: String): List<WeekDay> {
            return fromJsonArray(toJsonArray(value))
        }
    }
}
