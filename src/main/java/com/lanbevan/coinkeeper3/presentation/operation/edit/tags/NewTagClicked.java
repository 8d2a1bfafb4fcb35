/*
 * Defines a TagEditEvent with no data, available only as the single INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags;

public final class NewTagClicked extends TagEditEvent {

    public static final NewTagClicked INSTANCE = new NewTagClicked();

    private NewTagClicked() {
        super();
    }
}
