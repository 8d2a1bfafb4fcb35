/*
 * Stateless change-password event; the private constructor keeps INSTANCE as its only object.
 */
package com.lanbevan.changepassword;

public final class ChangePasswordReady extends ChangePasswordEvent {
    public static final ChangePasswordReady INSTANCE = new ChangePasswordReady();

    private ChangePasswordReady() {
    }
}
