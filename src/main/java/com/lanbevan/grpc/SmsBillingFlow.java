package com.lanbevan.grpc;

import com.google.protobuf.Internal;

/**
 * Billing flow used for SMS carrier billing.
 */
public enum SmsBillingFlow
        implements Internal.EnumLite {
    NATIVE(0),
    WEB_VIEW(1),
    UNRECOGNIZED(-1);

    /**
     * <code>NATIVE = 0;</code>
     */
    public static final int NATIVE_VALUE = 0;
    /**
     * <code>WEB_VIEW = 1;</code>
     */
    public static final int WEB_VIEW_VALUE = 1;
    private static final Internal.EnumLiteMap<SmsBillingFlow> internalValueMap =
            new Internal.EnumLiteMap<SmsBillingFlow>() {
                @Override
                public SmsBillingFlow findValueByNumber(int number) {
                    return SmsBillingFlow.forNumber(number);
                }
            };

    private final int value;

    private SmsBillingFlow(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry
     * @return The enum value corresponding to the wire value, or {@code null} if unknown.
     */
    @Deprecated
    public static SmsBillingFlow valueOf(int value) {
        // Same lookup as forNumber, so unknown numbers give null.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry
     * @return The enum associated with the given numeric wire value.
     */
    public static SmsBillingFlow forNumber(int value) {
        switch (value) {
            case 0:
                return NATIVE;
            case 1:
                return WEB_VIEW;
            default:
                // Any other number, -1 included, yields null rather than UNRECOGNIZED. Callers
                // that need a non-null value must map null themselves.
                return null;
        }
    }

    public static Internal.EnumLiteMap<SmsBillingFlow> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RangeVerifier.verifier;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a wire number other than 0 or 1. It keeps no number of its own,
        // so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    private static final class RangeVerifier
            implements Internal.EnumVerifier {
        static final Internal.EnumVerifier verifier =
                new RangeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0 and 1 pass, matching exactly the numbers forNumber maps.
            return SmsBillingFlow.forNumber(number) != null;
        }
    }
}
