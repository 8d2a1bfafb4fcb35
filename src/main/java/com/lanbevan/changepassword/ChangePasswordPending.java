/*
 * Stateless change-password event; the private constructor keeps INSTANCE as its only object.
 */
package com.lanbevan.changepassword;

public final class ChangePasswordPending extends ChangePasswordEvent {
    public static final ChangePasswordPending INSTANCE = new ChangePasswordPending();

    private ChangePasswordPending() {
    }
}
