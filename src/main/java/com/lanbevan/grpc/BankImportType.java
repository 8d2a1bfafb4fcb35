/*
 * Converts between the wire integers and the BankImportType constants: 0 and 1 resolve to the two
 * named constants, and any other number yields null from forNumber. The value map and the verifier
 * both delegate to forNumber, so both follow any change to it.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum BankImportType implements Internal.EnumLite {
    nativeImport(0),
    jsImport(1),
    /**
     * UNRECOGNIZED has no number of its own; getNumber refuses to return its -1.
     */
    UNRECOGNIZED(-1);

    public static final int jsImport_VALUE = 1;
    public static final int nativeImport_VALUE = 0;
    private static final Internal.EnumLiteMap<BankImportType> internalValueMap = new Internal.EnumLiteMap<BankImportType>() {
        @Override
        public BankImportType findValueByNumber(int i) {
            return BankImportType.forNumber(i);
        }
    };
    private final int value;

    private static final class EnumVerifierImpl implements Internal.EnumVerifier {
        static final Internal.EnumVerifier verifier = new EnumVerifierImpl();

        @Override
        public boolean isInRange(int i) {
            return BankImportType.forNumber(i) != null;
        }
    }

    private BankImportType(int i) {
        this.value = i;
    }

    /**
     * For example, forNumber(2) returns null, not UNRECOGNIZED; BankImportErrorInfo.getType maps
     * that null to UNRECOGNIZED itself.
     */
    public static BankImportType forNumber(int i) {
        if (i == 0) {
            return nativeImport;
        }
        if (i != 1) {
            return null;
        }
        return jsImport;
    }

    public static Internal.EnumLiteMap<BankImportType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumVerifierImpl.verifier;
    }

    @Deprecated
    public static BankImportType valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // This throws for UNRECOGNIZED, so passing that constant to BankImportErrorInfo's setType
        // fails here instead of storing -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
