/*
 * Public singleton RegisterEvent; its private constructor passes null to super, so callers share
 * INSTANCE.
 */
package com.lanbevan.register.controller;

public final class RegisterControllerStateE extends RegisterEvent {
    public static final RegisterControllerStateE INSTANCE = new RegisterControllerStateE();

    private RegisterControllerStateE() {
        super(null);
    }
}
