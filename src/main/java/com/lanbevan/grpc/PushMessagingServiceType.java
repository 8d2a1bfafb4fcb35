/*
 * Defines a protobuf-lite enum for the push service kind, with FIREBASE as 0 and HUAWEI_PUSH_KIT
 * as 1. PushTokenMessage keeps its tokenType_ as the raw int, converts it back through forNumber
 * and maps an unknown number to UNRECOGNIZED. The value map and verifier both route through
 * forNumber.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum PushMessagingServiceType implements Internal.EnumLite {
    FIREBASE(0),
    HUAWEI_PUSH_KIT(1),
    UNRECOGNIZED(-1);
    
    public static final int FIREBASE_VALUE = 0;
    public static final int HUAWEI_PUSH_KIT_VALUE = 1;
    private static final Internal.EnumLiteMap<PushMessagingServiceType> internalValueMap = new Internal.EnumLiteMap<PushMessagingServiceType>() {
        @Override
        public PushMessagingServiceType findValueByNumber(int number) {
            return PushMessagingServiceType.forNumber(number);
        }
    };
    private final int value;

    private static final class PushMessagingServiceTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier verifier = new PushMessagingServiceTypeVerifier();

        private PushMessagingServiceTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Only numbers with a real constant pass, so -1 is out of range even though
            // UNRECOGNIZED holds it.
            return PushMessagingServiceType.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        // Because of this throw, passing UNRECOGNIZED to PushTokenMessageBuilder.setTokenType
        // fails with IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PushMessagingServiceType valueOf(int value) {
        return forNumber(value);
    }

    public static PushMessagingServiceType forNumber(int value) {
        switch (value) {
            case 0:
                return FIREBASE;
            case 1:
                return HUAWEI_PUSH_KIT;
            default:
                // PushTokenMessage.getTokenType turns this null into UNRECOGNIZED; for example a
                // stored 5 reads back as UNRECOGNIZED while getTokenTypeValue still returns 5.
                return null;
        }
    }

    public static Internal.EnumLiteMap<PushMessagingServiceType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PushMessagingServiceTypeVerifier.verifier;
    }

    private PushMessagingServiceType(int value) {
        this.value = value;
    }
}
