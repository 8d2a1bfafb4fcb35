/*
 * Singleton EmptySpace subtype carrying nothing; the private constructor leaves INSTANCE as the
 * only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class ContactSupportAction extends EmptySpace {
    public static final ContactSupportAction INSTANCE = new ContactSupportAction();
    private ContactSupportAction() {
        super(null);
    }
}
