/*
 * Maps the wire integers 0 through 6 to license constants for protobuf lite, with forNumber as the
 * one lookup that both the value map and the range verifier delegate to. A number outside that
 * range yields null from the lookup and fails the verifier. UNRECOGNIZED holds -1, but forNumber
 * never returns it, and asking it for its number throws.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum LicenseType implements Internal.EnumLite {
    PREMIUM(0),
    PLATINUM(1),
    PLUS(2),
    BASIC(3),
    ADVANCED_BASIC(4),
    PLATINUM_LIGHT(5),
    PLATINUM_NEXT(6),
    UNRECOGNIZED(-1);
    
    public static final int ADVANCED_BASIC_VALUE = 4;
    public static final int BASIC_VALUE = 3;
    public static final int PLATINUM_LIGHT_VALUE = 5;
    public static final int PLATINUM_NEXT_VALUE = 6;
    public static final int PLATINUM_VALUE = 1;
    public static final int PLUS_VALUE = 2;
    public static final int PREMIUM_VALUE = 0;
    /**
     * Delegates to forNumber, so looking up an unknown number returns null rather than
     * UNRECOGNIZED.
     */
    private static final Internal.EnumLiteMap<LicenseType> internalValueMap = new Internal.EnumLiteMap<LicenseType>() {
        @Override
        public LicenseType findValueByNumber(int i) {
            return LicenseType.forNumber(i);
        }
    };
    private final int value;

    private LicenseType(int i) {
        this.value = i;
    }

    /**
     * For example, 5 gives PLATINUM_LIGHT, while 7 or -1 falls to default and gives null, because
     * UNRECOGNIZED has no case.
     */
    public static LicenseType forNumber(int i) {
        switch (i) {
            case 0:
                return PREMIUM;
            case 1:
                return PLATINUM;
            case 2:
                return PLUS;
            case 3:
                return BASIC;
            case 4:
                return ADVANCED_BASIC;
            case 5:
                return PLATINUM_LIGHT;
            case 6:
                return PLATINUM_NEXT;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<LicenseType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RangeVerifier.INSTANCE;
    }

    @Deprecated
    public static LicenseType valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but never reports it, so only the seven known constants return a
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private static final class RangeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RangeVerifier();

        private RangeVerifier() {
        }

        @Override
        public boolean isInRange(int i) {
            // True exactly for 0 through 6: 6 passes, while 7 and -1 fail.
            return LicenseType.forNumber(i) != null;
        }
    }
}
