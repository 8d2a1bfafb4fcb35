package com.lanbevan.grpc;

import com.google.protobuf.Internal;

@SuppressWarnings("unused")
public enum PaymentMethod implements Internal.EnumLite {
    APP_STORE(0),
    PLAY_STORE(1),
    HUAWEI_STORE(2),
    OTHER_STORE(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>APP_STORE = 0;</code>
     */
    public static final int APP_STORE_VALUE = 0;
    /**
     * <code>PLAY_STORE = 1;</code>
     */
    public static final int PLAY_STORE_VALUE = 1;
    /**
     * <code>HUAWEI_STORE = 2;</code>
     */
    public static final int HUAWEI_STORE_VALUE = 2;
    /**
     * <code>OTHER_STORE = 3;</code>
     */
    public static final int OTHER_STORE_VALUE = 3;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws instead of
        // returning -1. Callers must rule it out before calling getNumber.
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
    public static PaymentMethod valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PaymentMethod forNumber(int value) {
        switch (value) {
            case 0:
                return APP_STORE;
            case 1:
                return PLAY_STORE;
            case 2:
                return HUAWEI_STORE;
            case 3:
                return OTHER_STORE;
            default:
                // Unknown numbers, including -1, give null rather than UNRECOGNIZED. For example,
                // forNumber(4) returns null.
                return null;
        }
    }

    public static Internal.EnumLiteMap<PaymentMethod>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            PaymentMethod> internalValueMap =
            new Internal.EnumLiteMap<PaymentMethod>() {
                @Override
                public PaymentMethod findValueByNumber(int number) {
                    // Delegating to forNumber keeps map lookups and the range check in agreement.
                    return PaymentMethod.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return PaymentMethodVerifier.INSTANCE;
    }

    private static final class PaymentMethodVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new PaymentMethodVerifier();
        @Override
        public boolean isInRange(int number) {
            // Only 0 to 3 count as in range, because the check relies on forNumber returning null
            // for anything else.
            return PaymentMethod.forNumber(number) != null;
        }
    }

    private final int value;

    private PaymentMethod(int value) {
        this.value = value;
    }
}
