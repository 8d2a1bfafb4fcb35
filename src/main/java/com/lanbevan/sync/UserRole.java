package com.lanbevan.sync;

/**
 * Protobuf enum {@code com.lanbevan.sync.UserRole}
 */
public enum UserRole
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OWNER = 0;</code>
     */
    OWNER(0),
    /**
     * <code>EDITOR = 1;</code>
     */
    EDITOR(1),
    /**
     * <code>READER = 2;</code>
     */
    READER(2),
    /**
     * <code>GUEST = 3;</code>
     */
    GUEST(3),
    /**
     * Stands for any number outside 0 to 3. forNumber never returns it, and getNumber throws for
     * it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OWNER = 0;</code>
     */
    public static final int OWNER_VALUE = 0;
    /**
     * <code>EDITOR = 1;</code>
     */
    public static final int EDITOR_VALUE = 1;
    /**
     * <code>READER = 2;</code>
     */
    public static final int READER_VALUE = 2;
    /**
     * <code>GUEST = 3;</code>
     */
    public static final int GUEST_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // -1 is not a wire value, so asking UNRECOGNIZED for its number is an error rather than
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static UserRole valueOf(int value) {
        // Same result as forNumber, including null for numbers outside 0 to 3.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static UserRole forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for unknown numbers; for example, forNumber(4) and
        // forNumber(-1) are both null, so callers must check.
        switch (value) {
            case 0: return OWNER;
            case 1: return EDITOR;
            case 2: return READER;
            case 3: return GUEST;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserRole>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegates to forNumber, so lookups of unknown numbers also yield null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            UserRole> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UserRole>() {
                @java.lang.Override
                public UserRole findValueByNumber(int number) {
                    return UserRole.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return UserRoleVerifier.INSTANCE;
    }

    private static final class UserRoleVerifier implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new UserRoleVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // True exactly for 0 to 3; -1 is out of range even though UNRECOGNIZED carries it.
            return UserRole.forNumber(number) != null;
        }
    };

    /**
     * The wire number: 0 to 3, or -1 only for UNRECOGNIZED.
     */
    private final int value;

    private UserRole(int value) {
        this.value = value;
    }
}
