/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsOpened extends SnippetUpdate {
    public static final SnippetsOpened INSTANCE = new SnippetsOpened();

    private SnippetsOpened() {
        super(null);
    }
}
