/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsSaved extends SnippetUpdate {
    public static final SnippetsSaved INSTANCE = new SnippetsSaved();

    private SnippetsSaved() {
        super(null);
    }
}
