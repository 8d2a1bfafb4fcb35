/*
 * Stateless view event; the private constructor makes INSTANCE the single shared object.
 */
package com.lanbevan.bankimport.eb_account_selection;

public final class EbAccountSelectionChosen extends ViewEvent {

    public static final EbAccountSelectionChosen INSTANCE = new EbAccountSelectionChosen();

    private EbAccountSelectionChosen() {

    }
}
