/*
 * Defines a protobuf-lite enum that converts between the store constants and their wire numbers,
 * GOOGLE as 0 and HUAWEI as 1. forNumber is the one lookup, and the value map and verifier both
 * delegate to it, so editing its switch changes what parsing accepts. UNRECOGNIZED holds -1 only
 * as a marker and has no usable number.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum PurchaseStore implements Internal.EnumLite {
    GOOGLE(0),
    HUAWEI(1),
    UNRECOGNIZED(-1);
    
    public static final int GOOGLE_VALUE = 0;
    public static final int HUAWEI_VALUE = 1;
    private static final Internal.EnumLiteMap<PurchaseStore> internalValueMap = new Internal.EnumLiteMap<PurchaseStore>() {
        @Override
        public PurchaseStore findValueByNumber(int number) {
            return PurchaseStore.forNumber(number);
        }
    };
    private final int value;

    private static final class PurchaseStoreVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier verifier = new PurchaseStoreVerifier();

        private PurchaseStoreVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            return PurchaseStore.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        // For UNRECOGNIZED this throws instead of returning -1, so its placeholder value is never
        // handed out as a number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PurchaseStore valueOf(int value) {
        return forNumber(value);
    }

    public static PurchaseStore forNumber(int value) {
        switch (value) {
            case 0:
                return GOOGLE;
            case 1:
                return HUAWEI;
            // Any other number, -1 included, yields null rather than UNRECOGNIZED; for example
            // forNumber(2) and forNumber(-1) both return null.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PurchaseStore> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PurchaseStoreVerifier.verifier;
    }

    private PurchaseStore(int value) {
        this.value = value;
    }
}
