/*
 * Stateless event for automatic country choice; INSTANCE is the only object, so identity
 * comparison works.
 */
package com.lanbevan.bankimport.country_selection;

public final class CountrySelectionAutomatic extends CountrySelectionEvent {
    public static final CountrySelectionAutomatic INSTANCE = new CountrySelectionAutomatic();

    private CountrySelectionAutomatic() {
    }
}
