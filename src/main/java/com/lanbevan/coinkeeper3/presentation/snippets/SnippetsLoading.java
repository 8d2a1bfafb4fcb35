/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsLoading extends SnippetUpdate {
    public static final SnippetsLoading INSTANCE = new SnippetsLoading();

    private SnippetsLoading() {
        super(null);
    }
}
