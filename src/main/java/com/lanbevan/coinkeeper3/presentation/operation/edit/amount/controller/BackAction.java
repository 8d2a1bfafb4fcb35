/*
 * Defines a stateless InputAction with one shared INSTANCE. The private constructor blocks other
 * objects.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

final class BackAction extends InputAction {

    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
        super();
    }
}
