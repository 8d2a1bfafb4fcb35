/*
 * Maps the numbers of the bank field to constants for the protobuf lite runtime, with 0 as the
 * only known number. forNumber is the single lookup, and both the value map and the verifier
 * delegate to it. AuthTypeRequest.getBank turns the null that forNumber returns for any other
 * number into UNRECOGNIZED.
 */
package com.lanbevan.grpc;

/**
 * <pre>
 * Bank list
 * </pre>
 *
 * Protobuf enum {@code BankEnum}
 */
public enum BankEnum
        implements com.google.protobuf.Internal.EnumLite {
    AKBARS(0),
    /**
     * Stands for any number other than 0 read into a message; getNumber throws for it instead of
     * returning -1.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int AKBARS_VALUE = 0;


    @java.lang.Override
    public final int getNumber() {
        // The sentinel has no real number, so check for UNRECOGNIZED before asking for one.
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
    public static BankEnum valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 resolves; for example, forNumber(3) and forNumber(-1) both give null.
     */
    public static BankEnum forNumber(int value) {
        switch (value) {
            case 0:
                return AKBARS;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BankEnum>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            BankEnum> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<BankEnum>() {
                @java.lang.Override
                public BankEnum findValueByNumber(int number) {
                    return BankEnum.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return BankEnumVerifier.verifier;
    }

    private static final class BankEnumVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier verifier =
                new BankEnumVerifier();

        @java.lang.Override
        public boolean isInRange(int number) {
            // True for 0 alone, matching forNumber.
            return BankEnum.forNumber(number) != null;
        }
    }

    private final int value;

    private BankEnum(int value) {
        this.value = value;
    }
}
