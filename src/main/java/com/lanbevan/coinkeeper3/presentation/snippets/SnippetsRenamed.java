/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsRenamed extends SnippetUpdate {
    public static final SnippetsRenamed INSTANCE = new SnippetsRenamed();

    private SnippetsRenamed() {
        super(null);
    }
}
