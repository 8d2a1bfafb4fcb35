/*
 * Maps protobuf enum wire numbers to constants: 0 to CARD and 1 to GOOGLE_PAY, with UNRECOGNIZED
 * standing for any other number.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum CryptogramSource implements Internal.EnumLite {
    CARD(0),
    GOOGLE_PAY(1),
    UNRECOGNIZED(-1);
    
    public static final int CARD_VALUE = 0;
    public static final int GOOGLE_PAY_VALUE = 1;
    /**
     * Lookup table for the protobuf runtime; it delegates to forNumber, so it gives the same
     * results.
     */
    private static final Internal.EnumLiteMap<CryptogramSource> internalValueMap = new Internal.EnumLiteMap<CryptogramSource>() {
        @Override
        public CryptogramSource findValueByNumber(int i) {
            return CryptogramSource.forNumber(i);
        }
    };
    private final int value;

    private CryptogramSource(int i) {
        this.value = i;
    }

    /**
     * Returns null rather than UNRECOGNIZED for any number other than 0 or 1; for example,
     * forNumber(2) yields null, so callers must handle null themselves.
     */
    public static CryptogramSource forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return GOOGLE_PAY;
        }
        return CARD;
    }

    public static Internal.EnumLiteMap<CryptogramSource> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumVerifierHolder.INSTANCE;
    }

    @Deprecated
    public static CryptogramSource valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is never returned; asking for its number throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private static final class EnumVerifierHolder implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new EnumVerifierHolder();

        private EnumVerifierHolder() {
        }

        @Override
        public boolean isInRange(int i) {
            // Reuses forNumber, so only 0 and 1 count as in range.
            return CryptogramSource.forNumber(i) != null;
        }
    }
}
