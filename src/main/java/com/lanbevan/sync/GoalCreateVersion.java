/*
 * Converts between wire integers and the goal-create version constants for protobuf lite.
 * forNumber turns 0 and 1 into CK2 and CK3 and any other number into null, and the value map and
 * verifier both delegate to it, so no lookup returns UNRECOGNIZED.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

public enum GoalCreateVersion implements Internal.EnumLite {
    CK2(0),
    CK3(1),
    UNRECOGNIZED(-1);

    public static final int CK2_VALUE = 0;
    public static final int CK3_VALUE = 1;
    private static final Internal.EnumLiteMap<GoalCreateVersion> internalValueMap = new Internal.EnumLiteMap<GoalCreateVersion>() {
        @Override
        public GoalCreateVersion findValueByNumber(int number) {
            return GoalCreateVersion.forNumber(number);
        }
    };
    private final int value;

    private static final class GoalCreateVersionVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new GoalCreateVersionVerifier();

        private GoalCreateVersionVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Since forNumber knows only 0 and 1, -1 counts as out of range even though
            // UNRECOGNIZED stores it.
            return GoalCreateVersion.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is never handed out; this call throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static GoalCreateVersion valueOf(int value) {
        return forNumber(value);
    }

    public static GoalCreateVersion forNumber(int value) {
        if (value == 0) {
            return CK2;
        }
        // Example: forNumber(2) and forNumber(-1) both take this branch and yield null.
        if (value != 1) {
            return null;
        }
        return CK3;
    }

    public static Internal.EnumLiteMap<GoalCreateVersion> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return GoalCreateVersionVerifier.INSTANCE;
    }

    GoalCreateVersion(int value) {
        this.value = value;
    }
}
