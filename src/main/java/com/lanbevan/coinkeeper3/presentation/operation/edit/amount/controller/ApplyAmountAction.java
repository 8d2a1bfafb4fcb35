/*
 * Defines a stateless InputAction singleton. The private constructor makes INSTANCE the only
 * object of this class.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

final class ApplyAmountAction extends InputAction {

    public static final ApplyAmountAction INSTANCE = new ApplyAmountAction();

    private ApplyAmountAction() {
        super();
    }
}
