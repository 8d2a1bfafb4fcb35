/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsCopied extends SnippetUpdate {
    public static final SnippetsCopied INSTANCE = new SnippetsCopied();

    private SnippetsCopied() {
        super(null);
    }
}
