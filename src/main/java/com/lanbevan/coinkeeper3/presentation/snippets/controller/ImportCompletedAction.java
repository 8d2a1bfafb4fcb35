/*
 * Singleton EmptySpace subtype carrying no data; every use goes through the shared INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class ImportCompletedAction extends EmptySpace {
    public static final ImportCompletedAction INSTANCE = new ImportCompletedAction();
    private ImportCompletedAction() {
        super(null);
    }
}
