/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsRefreshed extends SnippetUpdate {
    public static final SnippetsRefreshed INSTANCE = new SnippetsRefreshed();

    private SnippetsRefreshed() {
        super(null);
    }
}
