/*
 * Defines UnlockStateSecond as a single shared DetachReason value, created once when the class
 * loads, with a private constructor so no other instances can be made.
 */
package com.lanbevan.passcode.unlock;

public final class UnlockStateSecond extends DetachReason {
    public static final UnlockStateSecond INSTANCE;

    static {
        UnlockStateSecond instance = new UnlockStateSecond();
        INSTANCE = instance;
    }

    private UnlockStateSecond() {
        super(null);
    }
}
