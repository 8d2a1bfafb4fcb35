/*
 * Singleton EmptySpace subtype with no fields; the private constructor keeps INSTANCE unique.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class OpenLicenseAction extends EmptySpace {
    public static final OpenLicenseAction INSTANCE = new OpenLicenseAction();
    private OpenLicenseAction() {
        super(null);
    }
}
