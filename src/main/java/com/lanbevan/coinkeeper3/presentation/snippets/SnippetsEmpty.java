/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsEmpty extends SnippetUpdate {
    public static final SnippetsEmpty INSTANCE = new SnippetsEmpty();

    private SnippetsEmpty() {
        super(null);
    }
}
