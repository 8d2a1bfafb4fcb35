/*
 * Stateless ChangeError for a cancelled change; the private constructor keeps INSTANCE unique.
 */
package com.lanbevan.changepassword;

public final class ChangePasswordCancelled extends ChangeError {
    public static final ChangePasswordCancelled INSTANCE = new ChangePasswordCancelled();

    private ChangePasswordCancelled() {
    }
}
