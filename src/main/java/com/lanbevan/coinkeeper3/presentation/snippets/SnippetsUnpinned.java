/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsUnpinned extends SnippetUpdate {
    public static final SnippetsUnpinned INSTANCE = new SnippetsUnpinned();

    private SnippetsUnpinned() {
        super(null);
    }
}
