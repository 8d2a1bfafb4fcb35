/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsDismissed extends SnippetUpdate {
    public static final SnippetsDismissed INSTANCE = new SnippetsDismissed();

    private SnippetsDismissed() {
        super(null);
    }
}
