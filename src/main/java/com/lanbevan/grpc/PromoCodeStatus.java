package com.lanbevan.grpc;

public enum PromoCodeStatus
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OK = 0;</code>
     */
    OK(0),
    /**
     * <code>NOT_FOUND = 1;</code>
     */
    NOT_FOUND(1),
    /**
     * <code>NOT_AVAILABLE = 2;</code>
     */
    NOT_AVAILABLE(2),
    /**
     * <code>EXPIRED = 3;</code>
     */
    EXPIRED(3),
    /**
     * <code>ACTIVE_SUBSCRIPTION = 4;</code>
     */
    ACTIVE_SUBSCRIPTION(4),
    /**
     * <code>SUBSCRIPTION_NOT_FOUND = 5;</code>
     */
    SUBSCRIPTION_NOT_FOUND(5),
    /**
     * UNRECOGNIZED stands for any wire number without a named status. Its -1 is a marker, not a
     * number that can be sent.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OK = 0;</code>
     */
    public static final int OK_VALUE = 0;
    /**
     * <code>NOT_FOUND = 1;</code>
     */
    public static final int NOT_FOUND_VALUE = 1;
    /**
     * <code>NOT_AVAILABLE = 2;</code>
     */
    public static final int NOT_AVAILABLE_VALUE = 2;
    /**
     * <code>EXPIRED = 3;</code>
     */
    public static final int EXPIRED_VALUE = 3;
    /**
     * <code>ACTIVE_SUBSCRIPTION = 4;</code>
     */
    public static final int ACTIVE_SUBSCRIPTION_VALUE = 4;
    /**
     * <code>SUBSCRIPTION_NOT_FOUND = 5;</code>
     */
    public static final int SUBSCRIPTION_NOT_FOUND_VALUE = 5;


    @Override
    public final int getNumber() {
        // Throwing here stops the -1 marker from being serialized as a status.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PromoCodeStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PromoCodeStatus forNumber(int value) {
        // Each case must match the entry's constructor argument and its _VALUE constant; for
        // example, EXPIRED is 3 in all three places.
        switch (value) {
            case 0:
                return OK;
            case 1:
                return NOT_FOUND;
            case 2:
                return NOT_AVAILABLE;
            case 3:
                return EXPIRED;
            case 4:
                return ACTIVE_SUBSCRIPTION;
            case 5:
                return SUBSCRIPTION_NOT_FOUND;
            default:
                // Numbers outside 0 to 5 give null, not UNRECOGNIZED; for example, forNumber(6) is
                // null. Callers that need a value must map null themselves.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PromoCodeStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PromoCodeStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PromoCodeStatus>() {
                @Override
                public PromoCodeStatus findValueByNumber(int number) {
                    // Uses the same lookup as forNumber, so the map and the verifier agree on
                    // which numbers are known.
                    return PromoCodeStatus.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return PromoCodeStatusVerifier.INSTANCE;
    }

    private static final class PromoCodeStatusVerifier
            implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new PromoCodeStatusVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0 through 5, the numbers forNumber maps. Adding a status without a
            // case here makes it rejected.
            return PromoCodeStatus.forNumber(number) != null;
        }
    }

    private final int value;

    private PromoCodeStatus(int value) {
        this.value = value;
    }
}
