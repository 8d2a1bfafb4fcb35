/*
 * Converts between the two keyboard kinds and their protobuf wire numbers 0 and 1 for the lite
 * runtime. forNumber holds the only lookup, and valueOf, the value map and the verifier all call
 * it. UNRECOGNIZED is never returned by forNumber, and getNumber throws for it.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum KeyboardType implements Internal.EnumLite {
    NAME_PAD(0),
    DECIMAL_PAD(1),
    UNRECOGNIZED(-1);
    
    public static final int DECIMAL_PAD_VALUE = 1;
    public static final int NAME_PAD_VALUE = 0;
    private static final Internal.EnumLiteMap<KeyboardType> internalValueMap = new Internal.EnumLiteMap<KeyboardType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public KeyboardType findValueByNumber(int number) {
            return KeyboardType.forNumber(number);
        }
    };
    /**
     * Set once by the constructor at the end of the enum.
     */
    private final int value;

    @Deprecated
    public static KeyboardType valueOf(int i) {
        return forNumber(i);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static KeyboardType forNumber(int value) {
        if (value == 0) {
            return NAME_PAD;
        }
        // Only 1 reaches DECIMAL_PAD; 2, -1 or any other non-zero number gives null.
        if (value != 1) {
            return null;
        }
        return DECIMAL_PAD;
    }

    public static Internal.EnumLiteMap<KeyboardType> internalGetValueMap() {
        return internalValueMap;
    }

    private static final class KeyboardTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new KeyboardTypeVerifier();

        private KeyboardTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True only for 0 and 1.
            return KeyboardType.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return KeyboardTypeVerifier.INSTANCE;
    }

    /**
     * Each constant above passes its wire number here; UNRECOGNIZED passes -1.
     */
    KeyboardType(int value) {
        this.value = value;
    }
}
