/*
 * Defines UnlockStateFirst as a single shared DetachReason value, built once in the static
 * initializer, with a private constructor so no other instances can be made.
 */
package com.lanbevan.passcode.unlock;

public final class UnlockStateFirst extends DetachReason {
    public static final UnlockStateFirst INSTANCE;

    static {
        UnlockStateFirst instance = new UnlockStateFirst();
        INSTANCE = instance;
    }

    private UnlockStateFirst() {
        super(null);
    }
}
