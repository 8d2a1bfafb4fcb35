/*
 * Holds the single shared ToolsFooterItem instance; the private constructor blocks any other.
 */
package com.lanbevan.advices.tools;

public final class ToolsFooterItem extends ToolsEntry {
    public static final ToolsFooterItem INSTANCE = new ToolsFooterItem();
    private ToolsFooterItem() {
        super();
    }
}
