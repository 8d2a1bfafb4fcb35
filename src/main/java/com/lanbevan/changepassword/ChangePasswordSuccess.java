/*
 * Stateless ChangeError subtype; the private constructor keeps INSTANCE as its only object.
 */
package com.lanbevan.changepassword;

public final class ChangePasswordSuccess extends ChangeError {
    public static final ChangePasswordSuccess INSTANCE = new ChangePasswordSuccess();

    private ChangePasswordSuccess() {
    }
}
