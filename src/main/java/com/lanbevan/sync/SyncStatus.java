/*
 * Maps the three sync statuses READY, IN_PROGRESS and IN_QUEUE to wire numbers 0, 1 and 2 for the
 * protobuf lite runtime. The forNumber switch is the only mapping from number to constant; the
 * deprecated valueOf, the shared value map and the verifier all call it. UNRECOGNIZED represents
 * numbers outside 0 to 2 and cannot report a number.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code SyncStatus}
 */
public enum SyncStatus
        implements Internal.EnumLite {
    /**
     * <code>READY = 0;</code>
     */
    READY(0),
    /**
     * <code>IN_PROGRESS = 1;</code>
     */
    IN_PROGRESS(1),
    /**
     * <code>IN_QUEUE = 2;</code>
     */
    IN_QUEUE(2),
    /**
     * The -1 here is never handed out, because getNumber throws for this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>READY = 0;</code>
     */
    public static final int READY_VALUE = 0;
    /**
     * <code>IN_PROGRESS = 1;</code>
     */
    public static final int IN_PROGRESS_VALUE = 1;
    /**
     * <code>IN_QUEUE = 2;</code>
     */
    public static final int IN_QUEUE_VALUE = 2;


    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // Throwing IllegalArgumentException here keeps the -1 placeholder from being sent or
            // stored as a real status number.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SyncStatus valueOf(int value) {
        return forNumber(value);
    }

    public static SyncStatus forNumber(int value) {
        switch (value) {
            case 0: return READY;
            case 1: return IN_PROGRESS;
            case 2: return IN_QUEUE;
            // Every number outside 0 to 2 maps to null, so a value of 5 returns null, not
            // UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<SyncStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Built once as a static instance; each lookup goes straight to forNumber, so it needs no
     * update when a case is added there.
     */
    private static final Internal.EnumLiteMap<
            SyncStatus> internalValueMap =
            new Internal.EnumLiteMap<SyncStatus>() {
                public SyncStatus findValueByNumber(int number) {
                    return SyncStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SyncStatusVerifier.INSTANCE;
    }

    private static final class SyncStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new SyncStatusVerifier();
        @Override
        public boolean isInRange(int number) {
            // True only for numbers forNumber resolves: 1 passes, while 3 and -1 fail.
            return SyncStatus.forNumber(number) != null;
        }
    };

    /**
     * Holds the wire number given at construction; getNumber returns it for every constant except
     * UNRECOGNIZED.
     */
    private final int value;

    private SyncStatus(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:SyncStatus)
}
