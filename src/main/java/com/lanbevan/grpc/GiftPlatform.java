/*
 * Maps a gift platform's protobuf enum numbers to Java constants and back. forNumber is the single
 * lookup: valueOf, the value map and the verifier all call it, so it alone decides which numbers
 * are known. Only 0 resolves, to HC_LINK_CARD; any other number gives null, and the verifier
 * reports it out of range.
 */
package com.lanbevan.grpc;

public enum GiftPlatform implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>HC_LINK_CARD = 0;</code>
     */
    HC_LINK_CARD(0),
    /**
     * UNRECOGNIZED holds -1, but forNumber never returns it, and getNumber throws for it instead
     * of giving -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>HC_LINK_CARD = 0;</code>
     */
    public static final int HC_LINK_CARD_VALUE = 0;


    @Override
    public final int getNumber() {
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
    public static GiftPlatform valueOf(int value) {
        return forNumber(value);
    }

    public static GiftPlatform forNumber(int value) {
        switch (value) {
            case 0:
                return HC_LINK_CARD;
            // Any number other than 0, negatives included, yields null rather than UNRECOGNIZED,
            // so callers must handle null.
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GiftPlatform>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            GiftPlatform> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<GiftPlatform>() {
                @Override
                public GiftPlatform findValueByNumber(int number) {
                    return GiftPlatform.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return GiftPlatformVerifier.INSTANCE;
    }

    private static final class GiftPlatformVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new GiftPlatformVerifier();

        @Override
        public boolean isInRange(int number) {
            return GiftPlatform.forNumber(number) != null;
        }
    }

    private final int value;

    private GiftPlatform(int value) {
        this.value = value;
    }
}
