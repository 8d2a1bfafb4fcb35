/*
 * Singleton that supplies fixed donut diagram data: placeholder section lists and colour resource
 * ids. getSegments picks either three coloured sections or six neutral ones, and each section has
 * an empty label and empty text. getColorId maps any index to one of six colours from the active
 * or inactive palette. Both palettes are built once in the static initialiser and are only read
 * afterwards.
 */
package com.lanbevan.statistics.donut;

import java.util.List;

import com.lanbevan.statistics.StatisticsResources;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class DonutSegments {
    /**
     * Assigned in the static block together with the two colour lists.
     */
    public static final DonutSegments INSTANCE;
    private static final List<Integer> activeColorIds;
    private static final List<Integer> inactiveColorIds;

    /**
     * Active gives three coloured sections and inactive gives six neutral ones. A new list is
     * built on every call.
     */
    public final List<DonutDiagramSection> getSegments(boolean active) {
        return active ? this.createActiveSegments() : this.createEmptySegments();
    }

    private final List<DonutDiagramSection> createEmptySegments() {
        // The six weights (0.17, 0.16, 0.17, 0.17, 0.16, 0.17) add up to 1.0, so the neutral ring
        // fills the whole circle in nearly equal slices.
        return CollectionsKt.listOf(new DonutDiagramSection[]{new DonutDiagramSection(0.17F, "", StatisticsResources.donut_empty_1, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
, new DonutDiagramSection(0.16F, "", StatisticsResources.donut_empty_2, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
, new DonutDiagramSection(0.17F, "", StatisticsResources.donut_empty_3, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
, new DonutDiagramSection(0.17F, "", StatisticsResources.donut_empty_4, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
, new DonutDiagramSection(0.16F, "", StatisticsResources.donut_empty_5, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
, new DonutDiagramSection(0.17F, "", StatisticsResources.donut_empty_6, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
});
    }

    private final List<DonutDiagramSection> createActiveSegments() {
        // The weights 0.45, 0.35 and 0.2 add up to 1.0, so the three coloured sections together
        // fill the ring.
        return CollectionsKt.listOf(new DonutDiagramSection[]{new DonutDiagramSection(0.45F, "", StatisticsResources.red_pink, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
, new DonutDiagramSection(0.35F, "", StatisticsResources.light_green, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
, new DonutDiagramSection(0.2F, "", StatisticsResources.bright_blue, StatisticsResources.donut_text, CollectionsKt.listOf(""), false, false, null)
});
    }

    // Bit 1 of the mask set means the caller omitted "active", which then defaults to true.
    public static int getColorId$default(DonutSegments segments, int index, boolean active, int mask, Object handler) {
        if ((mask & 2) != 0) {
            active = true;
        }

        return segments.getColorId(index, active);
    }

    public final int getColorId(int index, boolean active) {
        // The index is clamped to the list bounds instead of throwing. With six ids, index 9
        // becomes 5 and index -1 becomes 0, so an out-of-range index repeats the last or first
        // colour.
        return active ? ((Number)activeColorIds.get(RangesKt.coerceIn(index, 0, activeColorIds.size() - 1))).intValue() : ((Number)inactiveColorIds.get(RangesKt.coerceIn(index, 0, inactiveColorIds.size() - 1))).intValue();
    }

    private DonutSegments() {
    }

    static {
        DonutSegments instance = new DonutSegments();
        INSTANCE = instance;
        // Both palettes have six entries, which sets the clamping range in getColorId to 0..5.
        activeColorIds = CollectionsKt.listOf(new Integer[]{StatisticsResources.donut_1, StatisticsResources.donut_2, StatisticsResources.donut_3, StatisticsResources.donut_4, StatisticsResources.donut_5, StatisticsResources.donut_6});
        inactiveColorIds = CollectionsKt.listOf(new Integer[]{StatisticsResources.donut_inactive_1, StatisticsResources.donut_inactive_2, StatisticsResources.donut_inactive_3, StatisticsResources.donut_inactive_4, StatisticsResources.donut_inactive_5, StatisticsResources.donut_inactive_6});
    }
}
