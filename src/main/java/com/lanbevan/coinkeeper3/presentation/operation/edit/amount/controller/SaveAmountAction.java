/*
 * Defines a stateless InputAction that exists only as INSTANCE, since the constructor is private.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

final class SaveAmountAction extends InputAction {

    public static final SaveAmountAction INSTANCE = new SaveAmountAction();

    private SaveAmountAction() {
        super();
    }
}
