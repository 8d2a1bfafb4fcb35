/*
 * Converts single-unit period strings to a day count, logging parse failures and returning 0
 * instead of throwing.
 */
package com.lanbevan.domain.utils

import app.resources3.Log2

object PeriodParser {

    // Turns a period such as "P3D", "P2W", "P1M" or "P1Y" into days (a month counts 30, a year 365).
    fun parseDays(src: String): Int {
        if (!src.startsWith("P")) {
            return 0
        }
        if (src.contains("D")) {
            try {
                // Drops the leading P and the last character, so "P3D" gives 3; a failed toInt is
                // logged and the later unit checks still run.
                return src.substring(1, src.length - 1).toInt()
            } catch (e: Throwable) {
                Log2.error(e)
            }
        }
        if (src.contains("W")) {
            try {
                return src.substring(1, src.length - 1).toInt() * 7
            } catch (e: Throwable) {
                Log2.error(e)
            }
        }
        if (src.contains("M")) {
            try {
                return src.substring(1, src.length - 1).toInt() * 30
            } catch (e: Throwable) {
                Log2.error(e)
            }
        }
        if (src.contains("Y")) {
            try {
                return src.substring(1, src.length - 1).toInt() * 365
            } catch (e: Throwable) {
                Log2.error(e)
            }
        }
        // Reached when no unit letter appears or every parse failed.
        return 0
    }

}
