/*
 * Holds the single shared ToolsBannerItem instance; the private constructor blocks any other.
 */
package com.lanbevan.advices.tools;

public final class ToolsBannerItem extends ToolsEntry {
    public static final ToolsBannerItem INSTANCE = new ToolsBannerItem();
    private ToolsBannerItem() {
        super();
    }
}
