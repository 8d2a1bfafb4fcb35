/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsDeleted extends SnippetUpdate {
    public static final SnippetsDeleted INSTANCE = new SnippetsDeleted();

    private SnippetsDeleted() {
        super(null);
    }
}
