/*
 * Supplies two fixed tables of plan comparison rows as lists of ComparisonItem, built only from
 * string and drawable resource ids. The singleton INSTANCE holds no state, so callers just pick a
 * table through one of the two getters. Each getter builds new items on every call, so lists from
 * separate calls share no ComparisonItem objects. In every row of both tables exactly one of the
 * third and fifth constructor arguments is null: a row carries either an icon in the third slot or
 * a text id in the fifth.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm;

import app.resources2.DrawableResources;
import app.resources2.StringIds;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlanComparisonRows {
    public static final PlanComparisonRows INSTANCE = new PlanComparisonRows();

    private PlanComparisonRows() {
    }

    /**
     * Builds twelve rows in list order, with row 10 placed after row 3 and row 11 left out. The
     * boolean flag alternates from the third row onward, but the first two rows both pass true.
     * The first row pairs ic_lock with a yellow check. The second row has a yellow check and the
     * platinum upgrade text id instead of a third-slot icon. Every later row uses a green check in
     * both icon slots.
     */
    public final List<ComparisonItem> getPrimaryRows() {
        return CollectionsKt.listOf(new ComparisonItem[]{
                new ComparisonItem(StringIds.gammarates_plancomparison_edumaterials, true, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_1, true, null, DrawableResources.ic_specify_check_yellow, StringIds.pitch_plan_comparison_table_widget_row_1_column_1_platinum_upgrade),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_2, false, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_3, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_10, false, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_4, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_5, false, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_6, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_7, false, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_8, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_9, false, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_12, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null)});
    }

    /**
     * Builds thirteen rows. Compared with getPrimaryRows it adds row 11 and moves row 10 after row
     * 5, and its boolean alternates strictly, starting with true. Of the first eight rows, all
     * except row 4 pair ic_lock with a yellow check. Row 4 has no third-slot icon and gives the
     * infinity icon with its column text id instead. The last five rows (7, 8, 9, 11, 12) use a
     * green check in both icon slots.
     */
    public final List<ComparisonItem> getSecondaryRows() {
        return CollectionsKt.listOf(new ComparisonItem[]{
                new ComparisonItem(StringIds.gammarates_plancomparison_edumaterials, true, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_1, false, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_2, true, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_3, false, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_4, true, null, DrawableResources.ic_infinity_pitch_yellow, StringIds.pitch_plan_comparison_table_widget_row_4_column_1),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_5, false, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_10, true, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_6, false, DrawableResources.ic_lock, DrawableResources.ic_specify_check_yellow, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_7, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_8, false, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_9, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_11, false, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null),
                new ComparisonItem(StringIds.pitch_plan_comparison_table_widget_row_12, true, DrawableResources.ic_specify_check_green, DrawableResources.ic_specify_check_green, null)});
    }
}
