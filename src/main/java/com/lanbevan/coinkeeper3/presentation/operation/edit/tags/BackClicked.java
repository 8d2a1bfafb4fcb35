/*
 * Defines a payload-free TagEditEvent with one shared INSTANCE and a private constructor.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags;

public final class BackClicked extends TagEditEvent {

    public static final BackClicked INSTANCE = new BackClicked();

    private BackClicked() {
        super();
    }
}
