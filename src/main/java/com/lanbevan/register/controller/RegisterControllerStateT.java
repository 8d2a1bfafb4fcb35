/*
 * Package-private singleton RegisterResult; its private constructor passes null to super, so
 * callers share INSTANCE.
 */
package com.lanbevan.register.controller;

final class RegisterControllerStateT extends RegisterResult {
    public static final RegisterControllerStateT INSTANCE = new RegisterControllerStateT();

    private RegisterControllerStateT() {
        super(null);
    }
}
