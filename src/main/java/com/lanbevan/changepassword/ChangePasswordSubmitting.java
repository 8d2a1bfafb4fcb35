/*
 * Stateless ChangeError subtype; the private constructor keeps INSTANCE as its only object.
 */
package com.lanbevan.changepassword;

public final class ChangePasswordSubmitting extends ChangeError {
    public static final ChangePasswordSubmitting INSTANCE = new ChangePasswordSubmitting();

    private ChangePasswordSubmitting() {
    }
}
