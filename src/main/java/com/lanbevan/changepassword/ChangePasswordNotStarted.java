/*
 * Stateless change-password event; the private constructor keeps INSTANCE as its only object.
 */
package com.lanbevan.changepassword;

public final class ChangePasswordNotStarted extends ChangePasswordEvent {
    public static final ChangePasswordNotStarted INSTANCE = new ChangePasswordNotStarted();

    private ChangePasswordNotStarted() {
    }
}
