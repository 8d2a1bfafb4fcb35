/*
 * Holds the single shared ToolsDividerItem instance; the private constructor blocks any other.
 */
package com.lanbevan.advices.tools;

public final class ToolsDividerItem extends ToolsEntry {
    public static final ToolsDividerItem INSTANCE = new ToolsDividerItem();
    private ToolsDividerItem() {
        super();
    }
}
