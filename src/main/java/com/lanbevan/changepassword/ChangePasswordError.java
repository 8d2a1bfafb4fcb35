/*
 * Stateless ChangeError; the private constructor leaves INSTANCE as the only object.
 */
package com.lanbevan.changepassword;

public final class ChangePasswordError extends ChangeError {
    public static final ChangePasswordError INSTANCE = new ChangePasswordError();

    private ChangePasswordError() {
    }
}
