/*
 * Public singleton RegisterEvent; its private constructor passes null to super, so callers share
 * INSTANCE.
 */
package com.lanbevan.register.controller;

public final class RegisterControllerStateU extends RegisterEvent {
    public static final RegisterControllerStateU INSTANCE = new RegisterControllerStateU();

    private RegisterControllerStateU() {
        super(null);
    }
}
