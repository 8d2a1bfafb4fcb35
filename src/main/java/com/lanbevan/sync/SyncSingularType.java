/*
 * Maps the two singular sync types to wire numbers for the protobuf lite runtime: AFTER_ERROR is 0
 * and REQUEST_FROM_SERVER is 1. Every number-to-constant path, whether valueOf, the value map or
 * the verifier, ends in the forNumber switch. UNRECOGNIZED covers any other number and carries no
 * usable number.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code SyncSingularType}
 */
public enum SyncSingularType
        implements Internal.EnumLite {
    /**
     * <code>AFTER_ERROR = 0;</code>
     */
    AFTER_ERROR(0),
    /**
     * <code>REQUEST_FROM_SERVER = 1;</code>
     */
    REQUEST_FROM_SERVER(1),
    /**
     * Holds -1 as a placeholder that getNumber never returns.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>AFTER_ERROR = 0;</code>
     */
    public static final int AFTER_ERROR_VALUE = 0;

    /**
     * <code>REQUEST_FROM_SERVER = 1;</code>
     */
    public static final int REQUEST_FROM_SERVER_VALUE = 1;


    public final int getNumber() {
        // Only UNRECOGNIZED takes this branch, so getNumber throws IllegalArgumentException for it
        // instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SyncSingularType valueOf(int value) {
        return forNumber(value);
    }

    public static SyncSingularType forNumber(int value) {
        switch (value) {
            case 0: return AFTER_ERROR;
            case 1: return REQUEST_FROM_SERVER;
            // Numbers such as 2 or -1 fall through to null, not UNRECOGNIZED, so a lookup result
            // may be null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<SyncSingularType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            SyncSingularType> internalValueMap =
            new Internal.EnumLiteMap<SyncSingularType>() {
                public SyncSingularType findValueByNumber(int number) {
                    // Delegates to forNumber, so this map sees the same two constants and the same
                    // null for other numbers.
                    return SyncSingularType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SyncSingularTypeVerifier.INSTANCE;
    }

    private static final class SyncSingularTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new SyncSingularTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // In range only for 0 and 1, the two numbers forNumber resolves; 2 gives false.
            return SyncSingularType.forNumber(number) != null;
        }
    };

    /**
     * Fixed at construction and returned by getNumber for every constant except UNRECOGNIZED.
     */
    private final int value;

    private SyncSingularType(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:SyncSingularType)
}
