package com.lanbevan.sync;

/**
 * Protobuf enum {@code com.lanbevan.sync.BankProductState}
 */
public enum BankProductState
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ACTIVE = 0;</code>
     */
    ACTIVE(0),
    /**
     * <code>BLOCKED = 1;</code>
     */
    BLOCKED(1),
    /**
     * <code>PROCESSING = 2;</code>
     */
    PROCESSING(2),
    /**
     * <code>FAILURE = 3;</code>
     */
    FAILURE(3),
    /**
     * <code>PRE_PROCESSING = 4;</code>
     */
    PRE_PROCESSING(4),
    /**
     * Stands for wire numbers outside 0 to 4. Its -1 is never exposed: getNumber throws for it and
     * forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ACTIVE = 0;</code>
     */
    public static final int ACTIVE_VALUE = 0;
    /**
     * <code>BLOCKED = 1;</code>
     */
    public static final int BLOCKED_VALUE = 1;
    /**
     * <code>PROCESSING = 2;</code>
     */
    public static final int PROCESSING_VALUE = 2;
    /**
     * <code>FAILURE = 3;</code>
     */
    public static final int FAILURE_VALUE = 3;
    /**
     * <code>PRE_PROCESSING = 4;</code>
     */
    public static final int PRE_PROCESSING_VALUE = 4;
    private static final com.google.protobuf.Internal.EnumLiteMap<BankProductState>
            internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<BankProductState>() {
                @Override
                public BankProductState findValueByNumber(int number) {
                    // Delegates to forNumber so that map lookups and the verifier agree on the
                    // same set of numbers.
                    return BankProductState.forNumber(number);
                }
            };
    private final int value;

    private BankProductState(int value) {
        this.value = value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     *
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    @Deprecated
    public static BankProductState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BankProductState forNumber(int value) {
        switch (value) {
            case 0:
                return ACTIVE;
            case 1:
                return BLOCKED;
            case 2:
                return PROCESSING;
            case 3:
                return FAILURE;
            case 4:
                return PRE_PROCESSING;
            default:
                // Unknown numbers, including -1 and anything above 4, give null rather than
                // UNRECOGNIZED, so callers must handle null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BankProductState>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * @return The enum numeric value on the wire.
     */
    @Override
    public final int getNumber() {
        // Returning -1 here would replace the unknown number on the wire, so this throws instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return com.lanbevan.sync.BankProductState.StateVerifier.INSTANCE;
    }

    private static final class StateVerifier implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new StateVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0 to 4. For example, 5 and -1 are out of range because forNumber
            // returns null for them.
            return BankProductState.forNumber(number) != null;
        }
    }
}
