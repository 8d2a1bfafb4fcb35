/*
 * Stateless SnippetUpdate singleton; the private constructor keeps INSTANCE its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SnippetsShared extends SnippetUpdate {
    public static final SnippetsShared INSTANCE = new SnippetsShared();

    private SnippetsShared() {
        super(null);
    }
}
