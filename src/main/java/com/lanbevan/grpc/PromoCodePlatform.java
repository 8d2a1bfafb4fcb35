package com.lanbevan.grpc;

public enum PromoCodePlatform
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GOOGLE_PLAY = 0;</code>
     */
    GOOGLE_PLAY(0),
    /**
     * <code>APP_GALLERY = 1;</code>
     */
    APP_GALLERY(1),
    /**
     * <code>APPLE_APP_STORE = 2;</code>
     */
    APPLE_APP_STORE(2),
    /**
     * UNRECOGNIZED is only a marker for wire numbers with no named entry. Its -1 is never a valid
     * number: getNumber refuses it and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>GOOGLE_PLAY = 0;</code>
     */
    public static final int GOOGLE_PLAY_VALUE = 0;
    /**
     * <code>APP_GALLERY = 1;</code>
     */
    public static final int APP_GALLERY_VALUE = 1;
    /**
     * <code>APPLE_APP_STORE = 2;</code>
     */
    public static final int APPLE_APP_STORE_VALUE = 2;


    @Override
    public final int getNumber() {
        // Throwing here stops the -1 marker from being written back out as a platform number.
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
    public static PromoCodePlatform valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PromoCodePlatform forNumber(int value) {
        switch (value) {
            case 0:
                return GOOGLE_PLAY;
            case 1:
                return APP_GALLERY;
            case 2:
                return APPLE_APP_STORE;
            default:
                // Unknown numbers give null, not UNRECOGNIZED; for example, forNumber(3) and
                // forNumber(-1) are both null, so callers must handle null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PromoCodePlatform>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PromoCodePlatform> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PromoCodePlatform>() {
                @Override
                public PromoCodePlatform findValueByNumber(int number) {
                    // Uses the same lookup as forNumber, so the map and the verifier agree on
                    // which numbers are known.
                    return PromoCodePlatform.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return PromoCodePlatformVerifier.INSTANCE;
    }

    private static final class PromoCodePlatformVerifier
            implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new PromoCodePlatformVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0, 1 and 2. A new entry needs a matching case in forNumber, or this
            // check rejects its number.
            return PromoCodePlatform.forNumber(number) != null;
        }
    }

    private final int value;

    private PromoCodePlatform(int value) {
        this.value = value;
    }
}
