/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsImported extends SnippetUpdate {
    public static final SnippetsImported INSTANCE = new SnippetsImported();

    private SnippetsImported() {
        super(null);
    }
}
