/*
 * Maps the integers carried on the wire to named duration constants and back. forNumber turns a
 * number into a constant or null, and getNumber gives the number back. The value map and the
 * verifier both go through forNumber, so the protobuf lite runtime uses one table to look up and
 * range-check numbers. License.getDuration swaps a null lookup for UNRECOGNIZED.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum LicenseDuration implements Internal.EnumLite {
    WEEK(0),
    TWO_WEEKS(1),
    MONTH(2),
    TWO_MONTH(3),
    QUARTER(4),
    HALF_YEAR(5),
    NINE_MONTH(6),
    YEAR(7),
    TWO_YEAR(8),
    THREE_YEAR(9),
    UNLIMITED(10),
    INDEFINABLE(11),
    DAY(12),
    /**
     * forNumber never returns this constant, so forNumber(-1) yields null, and getNumber on it
     * throws.
     */
    UNRECOGNIZED(-1);

    public static final int DAY_VALUE = 12;
    public static final int HALF_YEAR_VALUE = 5;
    public static final int INDEFINABLE_VALUE = 11;
    public static final int MONTH_VALUE = 2;
    public static final int NINE_MONTH_VALUE = 6;
    public static final int QUARTER_VALUE = 4;
    public static final int THREE_YEAR_VALUE = 9;
    public static final int TWO_MONTH_VALUE = 3;
    public static final int TWO_WEEKS_VALUE = 1;
    public static final int TWO_YEAR_VALUE = 8;
    public static final int UNLIMITED_VALUE = 10;
    public static final int WEEK_VALUE = 0;
    public static final int YEAR_VALUE = 7;
    /**
     * Stateless adapter over forNumber; findValueByNumber(13) returns null rather than a constant.
     */
    private static final Internal.EnumLiteMap<LicenseDuration> internalValueMap = new Internal.EnumLiteMap<LicenseDuration>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public LicenseDuration findValueByNumber(int i) {
            return LicenseDuration.forNumber(i);
        }
    };
    private final int value;

    private static final class LicenseDurationVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier VERIFIER = new LicenseDurationVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // True exactly for 0 through 12; both -1 and 13 fail because forNumber returns null
            // for them.
            return LicenseDuration.forNumber(i) != null;
        }
    }

    LicenseDuration(int value) {
        this.value = value;
    }

    /**
     * Each of 0 to 12 maps to one constant, with DAY at 12 after the longer durations; any other
     * number, such as 42, gives null, which callers must handle.
     */
    public static LicenseDuration forNumber(int i) {
        switch (i) {
            case 0:
                return WEEK;
            case 1:
                return TWO_WEEKS;
            case 2:
                return MONTH;
            case 3:
                return TWO_MONTH;
            case 4:
                return QUARTER;
            case 5:
                return HALF_YEAR;
            case 6:
                return NINE_MONTH;
            case 7:
                return YEAR;
            case 8:
                return TWO_YEAR;
            case 9:
                return THREE_YEAR;
            case 10:
                return UNLIMITED;
            case 11:
                return INDEFINABLE;
            case 12:
                return DAY;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<LicenseDuration> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LicenseDurationVerifier.VERIFIER;
    }

    /**
     * Deprecated alias that returns exactly what forNumber returns.
     */
    @Deprecated
    public static LicenseDuration valueOf(int i) {
        return forNumber(i);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so it throws here; License.getDurationValue still
        // returns the raw int it was read from.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
