/*
 * Holds the single shared ToolsHeaderItem instance; the private constructor blocks any other.
 */
package com.lanbevan.advices.tools;

public final class ToolsHeaderItem extends ToolsEntry {
    public static final ToolsHeaderItem INSTANCE = new ToolsHeaderItem();
    private ToolsHeaderItem() {
        super();
    }
}
