/*
 * Maps the three sync actions CREATE, UPDATE and DELETE to their wire numbers 0, 1 and 2 for the
 * protobuf lite runtime. The deprecated valueOf, the value map and the verifier all delegate to
 * forNumber, so a new constant needs its case added there. UNRECOGNIZED stands for numbers outside
 * that set and has no number of its own.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code SyncAction}
 */
public enum SyncAction
        implements Internal.EnumLite {
    /**
     * <code>CREATE = 0;</code>
     */
    CREATE(0),
    /**
     * <code>UPDATE = 1;</code>
     */
    UPDATE(1),
    /**
     * <code>DELETE = 2;</code>
     */
    DELETE(2),
    /**
     * The -1 is only a placeholder, because getNumber refuses to return it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CREATE = 0;</code>
     */
    public static final int CREATE_VALUE = 0;
    /**
     * <code>UPDATE = 1;</code>
     */
    public static final int UPDATE_VALUE = 1;
    /**
     * <code>DELETE = 2;</code>
     */
    public static final int DELETE_VALUE = 2;


    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws IllegalArgumentException rather than handing
        // back -1 as if it were a real wire value.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SyncAction valueOf(int value) {
        return forNumber(value);
    }

    public static SyncAction forNumber(int value) {
        switch (value) {
            case 0: return CREATE;
            case 1: return UPDATE;
            case 2: return DELETE;
            // Any other number, including -1, yields null rather than UNRECOGNIZED, so callers
            // must check for null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<SyncAction>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Keeps no table of its own and calls forNumber on each lookup, so it can never disagree with
     * the switch.
     */
    private static final Internal.EnumLiteMap<
            SyncAction> internalValueMap =
            new Internal.EnumLiteMap<SyncAction>() {
                public SyncAction findValueByNumber(int number) {
                    return SyncAction.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SyncActionVerifier.INSTANCE;
    }

    private static final class SyncActionVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new SyncActionVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant: 2 gives true and 3
            // gives false.
            return SyncAction.forNumber(number) != null;
        }
    };

    private final int value;

    private SyncAction(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:SyncAction)
}
