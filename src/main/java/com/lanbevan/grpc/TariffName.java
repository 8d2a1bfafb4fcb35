/*
 * Maps tariff plans to and from the integer numbers they carry in protobuf messages. forNumber is
 * the single lookup for the numbers 0 through 4. The deprecated valueOf, the shared value map and
 * the verifier all delegate to it, so they agree on which numbers are known. UNRECOGNIZED holds -1
 * and stands for a number with no matching constant; getNumber refuses it by throwing.
 */
package com.lanbevan.grpc;

/**
 * <pre>
 * Тарифные планы
 * </pre>
 *
 * Protobuf enum {@code TariffName}
 */
public enum TariffName
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PLUS = 0;</code>
     */
    PLUS(0),
    /**
     * <code>PREMIUM = 1;</code>
     */
    PREMIUM(1),
    /**
     * <code>PLATINUM = 2;</code>
     */
    PLATINUM(2),
    /**
     * <code>PLATINUM_LIGHT = 3;</code>
     */
    PLATINUM_LIGHT(3),
    /**
     * <code>PLATINUM_NEXT = 4;</code>
     */
    PLATINUM_NEXT(4),
    /**
     * forNumber(-1) returns null, so a number lookup never yields this constant; it is reachable
     * only by name.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLUS = 0;</code>
     */
    public static final int PLUS_VALUE = 0;
    /**
     * <code>PREMIUM = 1;</code>
     */
    public static final int PREMIUM_VALUE = 1;
    /**
     * <code>PLATINUM = 2;</code>
     */
    public static final int PLATINUM_VALUE = 2;
    /**
     * <code>PLATINUM_LIGHT = 3;</code>
     */
    public static final int PLATINUM_LIGHT_VALUE = 3;
    /**
     * <code>PLATINUM_NEXT = 4;</code>
     */
    public static final int PLATINUM_NEXT_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
        // Checked before returning so that the -1 held by UNRECOGNIZED is never handed out as a
        // real number; the caller gets an IllegalArgumentException instead.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TariffName valueOf(int value) {
        return forNumber(value);
    }

    public static TariffName forNumber(int value) {
        // For example, forNumber(3) returns PLATINUM_LIGHT, while forNumber(5) or forNumber(-1)
        // falls to default and returns null rather than throwing.
        switch (value) {
            case 0:
                return PLUS;
            case 1:
                return PREMIUM;
            case 2:
                return PLATINUM;
            case 3:
                return PLATINUM_LIGHT;
            case 4:
                return PLATINUM_NEXT;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TariffName>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * A single shared instance whose only job is to forward to forNumber, so it also answers null
     * for numbers outside 0 through 4.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<TariffName> internalValueMap
            = new com.google.protobuf.Internal.EnumLiteMap<TariffName>() {
        @java.lang.Override
        public TariffName findValueByNumber(int number) {
            return TariffName.forNumber(number);
        }
    };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return TariffNameVerifier.INSTANCE;
    }

    private static final class TariffNameVerifier
            implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new TariffNameVerifier();

        @java.lang.Override
        public boolean isInRange(int number) {
            // The range check is just a null test on the lookup: isInRange(4) is true and
            // isInRange(5) is false.
            return TariffName.forNumber(number) != null;
        }
    }

    private final int value;

    TariffName(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:TariffName)
}
