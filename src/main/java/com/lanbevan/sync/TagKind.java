/*
 * Maps the four tag kinds UNIVERSAL, INCOME, EXPENSE and SERVICE to wire numbers 0 to 3 for the
 * protobuf lite runtime. Lookups from a number go through the forNumber switch, which the
 * deprecated valueOf, the value map and the verifier all reuse, so a new kind needs its case added
 * there. UNRECOGNIZED stands for other numbers and has no number.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code TagKind}
 */
public enum TagKind
        implements Internal.EnumLite {
    /**
     * <code>UNIVERSAL = 0;</code>
     */
    UNIVERSAL(0),
    /**
     * <code>INCOME = 1;</code>
     */
    INCOME(1),
    /**
     * <code>EXPENSE = 2;</code>
     */
    EXPENSE(2),
    /**
     * <code>SERVICE = 3;</code>
     */
    SERVICE(3),
    /**
     * The -1 is only a placeholder; getNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNIVERSAL = 0;</code>
     */
    public static final int UNIVERSAL_VALUE = 0;
    /**
     * <code>INCOME = 1;</code>
     */
    public static final int INCOME_VALUE = 1;
    /**
     * <code>EXPENSE = 2;</code>
     */
    public static final int EXPENSE_VALUE = 2;
    /**
     * <code>SERVICE = 3;</code>
     */
    public static final int SERVICE_VALUE = 3;


    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // Only UNRECOGNIZED reaches this throw, so asking it for a number fails with
            // IllegalArgumentException instead of yielding -1.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TagKind valueOf(int value) {
        return forNumber(value);
    }

    public static TagKind forNumber(int value) {
        switch (value) {
            case 0: return UNIVERSAL;
            case 1: return INCOME;
            case 2: return EXPENSE;
            case 3: return SERVICE;
            // Numbers such as 4 or -1 return null rather than UNRECOGNIZED, so callers of
            // forNumber and valueOf must handle null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<TagKind>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * One shared instance that forwards each lookup to forNumber, so it always resolves the same
     * four kinds.
     */
    private static final Internal.EnumLiteMap<
            TagKind> internalValueMap =
            new Internal.EnumLiteMap<TagKind>() {
                public TagKind findValueByNumber(int number) {
                    return TagKind.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return TagKindVerifier.INSTANCE;
    }

    private static final class TagKindVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new TagKindVerifier();
        @Override
        public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber maps to a kind: 3 gives true and 4 gives
            // false.
            return TagKind.forNumber(number) != null;
        }
    };

    /**
     * Set once in the constructor and returned by getNumber for every constant except
     * UNRECOGNIZED.
     */
    private final int value;

    private TagKind(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:TagKind)
}
