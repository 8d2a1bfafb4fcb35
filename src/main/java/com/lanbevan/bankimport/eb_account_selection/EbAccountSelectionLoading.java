/*
 * Stateless loading view event; the private constructor keeps INSTANCE as its one object.
 */
package com.lanbevan.bankimport.eb_account_selection;

public final class EbAccountSelectionLoading extends ViewEvent {
    public static final EbAccountSelectionLoading INSTANCE = new EbAccountSelectionLoading();

    private EbAccountSelectionLoading() {
    }
}
