/*
 * Maps the numbers of the authentication-type field to constants and back for the protobuf lite
 * runtime. forNumber is the single lookup, and both the value map and the verifier delegate to it,
 * so all three agree on which numbers are known. An unknown number yields null, which the message
 * getters in this package turn into UNRECOGNIZED.
 */
package com.lanbevan.grpc;

/**
 * Protobuf enum {@code BankAuthType}
 */
public enum BankAuthType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ANONYMOUS = 0;</code>
     */
    ANONYMOUS(0),
    /**
     * <code>SIMPLE_IDENTIFICATION = 1;</code>
     */
    SIMPLE_IDENTIFICATION(1),
    /**
     * Stands for any number other than 0 or 1 read into a message; its -1 is never handed out,
     * because getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ANONYMOUS = 0;</code>
     */
    public static final int ANONYMOUS_VALUE = 0;
    /**
     * <code>SIMPLE_IDENTIFICATION = 1;</code>
     */
    public static final int SIMPLE_IDENTIFICATION_VALUE = 1;

    @java.lang.Override
    public final int getNumber() {
        // The sentinel has no real number, so asking for one is an error rather than yielding -1;
        // check for UNRECOGNIZED before calling.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BankAuthType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for unknown numbers, so each caller picks its own
     * fallback; for example, forNumber(2) and forNumber(-1) both give null.
     */
    public static BankAuthType forNumber(int value) {
        switch (value) {
            case 0:
                return ANONYMOUS;
            case 1:
                return SIMPLE_IDENTIFICATION;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BankAuthType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            BankAuthType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<BankAuthType>() {
                @java.lang.Override
                public BankAuthType findValueByNumber(int number) {
                    return BankAuthType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return BankAuthTypeVerifier.verifier;
    }

    private static final class BankAuthTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier verifier =
                new BankAuthTypeVerifier();

        @java.lang.Override
        public boolean isInRange(int number) {
            // True only for 0 and 1, the two numbers forNumber resolves.
            return BankAuthType.forNumber(number) != null;
        }
    }

    private final int value;

    private BankAuthType(int value) {
        this.value = value;
    }
}
