/*
 * Defines a payload-free InputAction singleton. Because the constructor is private, every
 * reference is the same INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

final class OpenCalculatorAction extends InputAction {

    public static final OpenCalculatorAction INSTANCE = new OpenCalculatorAction();

    private OpenCalculatorAction() {
        super();
    }
}
