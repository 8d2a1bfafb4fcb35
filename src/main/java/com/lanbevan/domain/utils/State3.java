/*
 * Three-valued flag with integer codes -1, 0 and 1. UNDEFINED counts as neither true nor false, so
 * isTrue and isFalse are both false for it.
 */
package com.lanbevan.domain.utils;

public enum State3 {

    UNDEFINED(-1),
    FALSE(0),
    TRUE(1);

    private final int value;

    State3(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean isFalse() {
        return this == FALSE;
    }

    public final boolean isTrue() {
        return this == TRUE;
    }

    /**
     * Maps TRUE to Boolean.TRUE and FALSE to Boolean.FALSE. UNDEFINED gives null, so callers must
     * handle a null result.
     */
    public final Boolean definedValue() {
        Boolean value;
        switch (this) {
            case TRUE:
                value = Boolean.TRUE;
                break;
            case FALSE:
                value = Boolean.FALSE;
                break;
            default:
                value = null;
                break;
        }

        return value;
    }
}
