/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsIdle extends SnippetUpdate {
    public static final SnippetsIdle INSTANCE = new SnippetsIdle();

    private SnippetsIdle() {
        super(null);
    }
}
