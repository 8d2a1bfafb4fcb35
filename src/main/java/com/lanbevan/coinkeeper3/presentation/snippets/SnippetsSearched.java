/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsSearched extends SnippetUpdate {
    public static final SnippetsSearched INSTANCE = new SnippetsSearched();

    private SnippetsSearched() {
        super(null);
    }
}
