/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsFiltered extends SnippetUpdate {
    public static final SnippetsFiltered INSTANCE = new SnippetsFiltered();

    private SnippetsFiltered() {
        super(null);
    }
}
