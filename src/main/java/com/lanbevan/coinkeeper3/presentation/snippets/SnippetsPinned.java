/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsPinned extends SnippetUpdate {
    public static final SnippetsPinned INSTANCE = new SnippetsPinned();

    private SnippetsPinned() {
        super(null);
    }
}
