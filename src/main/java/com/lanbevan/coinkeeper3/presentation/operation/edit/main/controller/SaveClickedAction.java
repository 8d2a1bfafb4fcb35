/*
 * Defines a payload-free EditAction with a single shared INSTANCE behind a private constructor.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

final class SaveClickedAction extends EditAction {

    public static final SaveClickedAction INSTANCE = new SaveClickedAction();

    private SaveClickedAction() {
        super();
    }
}
