/*
 * Maps goal operation kinds to their protobuf wire numbers and back. forNumber is the single
 * lookup: valueOf, the value map and the verifier all delegate to it, so a new constant needs its
 * own case there. Numbers it does not know give null. GoalOperationMessage.getGoalOperationType
 * turns that null into UNRECOGNIZED, which stands for such values but refuses getNumber.
 */
package com.lanbevan.sync;

public enum GoalOperationType
        implements com.google.protobuf.Internal.EnumLite {
    GOAL_CREATING(0),
    AMOUNT_CHANGING(1),
    GOAL_ACHIEVEMENT(2),
    GOAL_FULFILLMENT(3),
    GOAL_COMPLETION(4),
    ACCOUNT_UNASSIGN(5),
    /**
     * -1 marks an unknown wire value only; forNumber has no case for it, so forNumber(-1) returns
     * null rather than this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>GOAL_CREATING = 0;</code>
     */
    public static final int GOAL_CREATING_VALUE = 0;
    /**
     * <code>AMOUNT_CHANGING = 1;</code>
     */
    public static final int AMOUNT_CHANGING_VALUE = 1;
    /**
     * <code>GOAL_ACHIEVEMENT = 2;</code>
     */
    public static final int GOAL_ACHIEVEMENT_VALUE = 2;
    /**
     * <code>GOAL_FULFILLMENT = 3;</code>
     */
    public static final int GOAL_FULFILLMENT_VALUE = 3;
    /**
     * <code>GOAL_COMPLETION = 4;</code>
     */
    public static final int GOAL_COMPLETION_VALUE = 4;
    /**
     * <code>ACCOUNT_UNASSIGN = 5;</code>
     */
    public static final int ACCOUNT_UNASSIGN_VALUE = 5;


    @Override
    public final int getNumber() {
        // Throwing here keeps -1 from ever being written as a real number;
        // GoalOperationMessage.setGoalOperationType calls getNumber, so passing UNRECOGNIZED there
        // throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GoalOperationType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static GoalOperationType forNumber(int value) {
        switch (value) {
            case 0: return GOAL_CREATING;
            case 1: return AMOUNT_CHANGING;
            case 2: return GOAL_ACHIEVEMENT;
            case 3: return GOAL_FULFILLMENT;
            case 4: return GOAL_COMPLETION;
            case 5: return ACCOUNT_UNASSIGN;
            // Any number without a case, e.g. 6 or -1, returns null, so callers must check for
            // null before use.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GoalOperationType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            GoalOperationType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<GoalOperationType>() {
                @Override
                public GoalOperationType findValueByNumber(int number) {
                    return GoalOperationType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return GoalOperationTypeVerifier.INSTANCE;
    }

    private static final class GoalOperationTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new GoalOperationTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // Range follows forNumber exactly: isInRange(5) is true, isInRange(6) is false.
            return GoalOperationType.forNumber(number) != null;
        }
    };

    /**
     * The wire number fixed by each constant's declaration; getNumber returns it for every
     * constant except UNRECOGNIZED.
     */
    private final int value;

    private GoalOperationType(int value) {
        this.value = value;
    }
}
