/*
 * Defines a stateless InputAction with one shared INSTANCE and no other constructible objects.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

final class UndoAction extends InputAction {

    public static final UndoAction INSTANCE = new UndoAction();

    private UndoAction() {
        super();
    }
}
