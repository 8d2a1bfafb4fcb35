/*
 * Maps payment statuses to and from the integers stored in the protobuf status field. forNumber is
 * the only reverse lookup; the value map and the range verifier both delegate to it, so a new
 * constant also needs a case there. UNRECOGNIZED stands for any number outside the known set and
 * refuses to report its own number.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum SbpPaymentStatus implements Internal.EnumLite {
    INITIATED(0),
    SUCCESS(1),
    /**
     * Number 2 has no constant, so forNumber(2) returns null, which SbpPaymentState.getStatus
     * reports as UNRECOGNIZED.
     */
    FAIL(3),
    UNRECOGNIZED(-1),
    ;

    public static final int INITIATED_VALUE = 0;
    public static final int SUCCESS_VALUE = 1;
    public static final int FAIL_VALUE = 3;

    private final int value;

    private SbpPaymentStatus(final int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // forNumber does not map -1, so writing this value would read back as unknown.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static SbpPaymentStatus valueOf(final int value) {
        return forNumber(value);
    }

    public static SbpPaymentStatus forNumber(final int value) {
        switch (value) {
            case INITIATED_VALUE:
                return INITIATED;
            case SUCCESS_VALUE:
                return SUCCESS;
            case FAIL_VALUE:
                return FAIL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<SbpPaymentStatus> internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<SbpPaymentStatus> internalValueMap = new Internal.EnumLiteMap<SbpPaymentStatus>() {
        @Override
        public SbpPaymentStatus findValueByNumber(int number) {
            return SbpPaymentStatus.forNumber(number);
        }
    };

    public static Internal.EnumVerifier internalGetVerifier() {
        return StatusVerifier.VERIFIER;
    }

    private static final class StatusVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier VERIFIER = new StatusVerifier();

        @Override
        public boolean isInRange(int number) {
            // For example, isInRange(3) is true, while isInRange(2) and isInRange(-1) are false.
            return SbpPaymentStatus.forNumber(number) != null;
        }
    }

}
