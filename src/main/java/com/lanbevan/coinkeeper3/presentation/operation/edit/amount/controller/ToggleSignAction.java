/*
 * Defines a payload-free InputAction singleton. The private constructor keeps INSTANCE as the sole
 * object.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

final class ToggleSignAction extends InputAction {

    public static final ToggleSignAction INSTANCE = new ToggleSignAction();

    private ToggleSignAction() {
        super();
    }
}
