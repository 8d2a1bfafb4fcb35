/*
 * Thirteen license lengths, from INDEFINABLE at ordinal 0 through DAY up to UNLIMITED.
 */
package com.lanbevan.domain.model;

public enum LicenseDuration {
    INDEFINABLE,
    DAY,
    WEEK,
    TWO_WEEKS,
    MONTH,
    TWO_MONTH,
    QUOTER,
    HALF_YEAR,
    NINE_MONTH,
    YEAR,
    TWO_YEAR,
    THREE_YEAR,
    UNLIMITED
}
