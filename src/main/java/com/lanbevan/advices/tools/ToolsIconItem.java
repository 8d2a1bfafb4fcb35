/*
 * Holds the single shared ToolsIconItem instance; the private constructor blocks any other.
 */
package com.lanbevan.advices.tools;

public final class ToolsIconItem extends ToolsEntry {
    public static final ToolsIconItem INSTANCE = new ToolsIconItem();
    private ToolsIconItem() {
        super();
    }
}
