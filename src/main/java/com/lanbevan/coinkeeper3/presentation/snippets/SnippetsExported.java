/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsExported extends SnippetUpdate {
    public static final SnippetsExported INSTANCE = new SnippetsExported();

    private SnippetsExported() {
        super(null);
    }
}
