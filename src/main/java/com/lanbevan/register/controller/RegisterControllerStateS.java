/*
 * Package-private singleton RegisterResult; its private constructor passes null to super, so
 * callers share INSTANCE.
 */
package com.lanbevan.register.controller;

final class RegisterControllerStateS extends RegisterResult {
    public static final RegisterControllerStateS INSTANCE = new RegisterControllerStateS();

    private RegisterControllerStateS() {
        super(null);
    }
}
