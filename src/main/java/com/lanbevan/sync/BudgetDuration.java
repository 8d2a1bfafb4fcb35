package com.lanbevan.sync;

/**
 * Protobuf enum {@code com.lanbevan.sync.BudgetDuration}
 */
public enum BudgetDuration
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>WEEK = 0;</code>
     */
    WEEK(0),
    /**
     * <code>TWOWEEKS = 1;</code>
     */
    TWOWEEKS(1),
    /**
     * <code>FOURWEEKS = 2;</code>
     */
    FOURWEEKS(2),
    /**
     * <code>MONTH = 3;</code>
     */
    MONTH(3),
    /**
     * <code>QUARTER = 4;</code>
     */
    QUARTER(4),
    /**
     * <code>YEAR = 5;</code>
     */
    YEAR(5),
    /**
     * <code>DAY = 6;</code>
     */
    DAY(6),
    /**
     * Stands for wire numbers outside 0 to 6. Its -1 is never exposed: getNumber throws for it and
     * forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WEEK = 0;</code>
     */
    public static final int WEEK_VALUE = 0;
    /**
     * <code>TWOWEEKS = 1;</code>
     */
    public static final int TWOWEEKS_VALUE = 1;
    /**
     * <code>FOURWEEKS = 2;</code>
     */
    public static final int FOURWEEKS_VALUE = 2;
    /**
     * <code>MONTH = 3;</code>
     */
    public static final int MONTH_VALUE = 3;
    /**
     * <code>QUARTER = 4;</code>
     */
    public static final int QUARTER_VALUE = 4;
    /**
     * <code>YEAR = 5;</code>
     */
    public static final int YEAR_VALUE = 5;
    /**
     * <code>DAY = 6;</code>
     */
    public static final int DAY_VALUE = 6;
    private static final com.google.protobuf.Internal.EnumLiteMap<BudgetDuration>
            internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<BudgetDuration>() {
                @Override
                public BudgetDuration findValueByNumber(int number) {
                    // Delegates to forNumber so that map lookups and the verifier agree on the
                    // same numbers.
                    return BudgetDuration.forNumber(number);
                }
            };
    private final int value;

    private BudgetDuration(int value) {
        this.value = value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     *
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    @Deprecated
    public static BudgetDuration valueOf(int value) {
        // Same lookup as forNumber, and it also gives null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BudgetDuration forNumber(int value) {
        switch (value) {
            case 0:
                return WEEK;
            case 1:
                return TWOWEEKS;
            case 2:
                return FOURWEEKS;
            case 3:
                return MONTH;
            case 4:
                return QUARTER;
            case 5:
                return YEAR;
            case 6:
                return DAY;
            default:
                // Unknown numbers, including -1 and anything above 6, give null rather than
                // UNRECOGNIZED, so callers must check for null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BudgetDuration>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * @return The enum numeric value on the wire.
     */
    @Override
    public final int getNumber() {
        // Sending UNRECOGNIZED back would replace the unknown number with -1, so this throws
        // instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return com.lanbevan.sync.BudgetDuration.DurationVerifier.INSTANCE;
    }

    private static final class DurationVerifier implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new DurationVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0 to 6. DAY is 6 and WEEK is 0, so the numbers do not sort by the
            // length of the span.
            return BudgetDuration.forNumber(number) != null;
        }
    }
}
