/*
 * Converts between invitation states and their protobuf wire numbers 0 to 3 for the lite runtime.
 * forNumber holds the only lookup, and valueOf, the value map and the verifier all call it, so any
 * number it does not know comes back as null or as out of range. UNRECOGNIZED is never returned by
 * forNumber, and getNumber throws for it.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum InvitationStatus implements Internal.EnumLite {
    ACCEPTED(0),
    EXPIRED(1),
    CANCELED(2),
    WAITING(3),
    UNRECOGNIZED(-1);

    /**
     * These numbers must match the constructor arguments above and the cases in forNumber.
     */
    public static final int ACCEPTED_VALUE = 0;
    public static final int CANCELED_VALUE = 2;
    public static final int EXPIRED_VALUE = 1;
    public static final int WAITING_VALUE = 3;
    private static final Internal.EnumLiteMap<InvitationStatus> internalValueMap = new Internal.EnumLiteMap<InvitationStatus>() {
        @Override
        public InvitationStatus findValueByNumber(int number) {
            return InvitationStatus.forNumber(number);
        }
    };
    private final int value;

    InvitationStatus(int value) {
        this.value = value;
    }

    @Deprecated
    public static InvitationStatus valueOf(int i) {
        return forNumber(i);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED carries -1, which forNumber does not accept, so it has no number to hand
        // out.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static InvitationStatus forNumber(int value) {
        if (value == 0) {
            return ACCEPTED;
        }
        if (value == 1) {
            return EXPIRED;
        }
        if (value == 2) {
            return CANCELED;
        }
        // Any number other than 0 to 3 gives null: forNumber(3) is WAITING, while forNumber(4) and
        // forNumber(-1) are both null.
        if (value != 3) {
            return null;
        }
        return WAITING;
    }

    public static Internal.EnumLiteMap<InvitationStatus> internalGetValueMap() {
        return internalValueMap;
    }

    private static final class InvitationStatusVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new InvitationStatusVerifier();

        private InvitationStatusVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True only for 0, 1, 2 and 3.
            return InvitationStatus.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return InvitationStatusVerifier.INSTANCE;
    }
}
