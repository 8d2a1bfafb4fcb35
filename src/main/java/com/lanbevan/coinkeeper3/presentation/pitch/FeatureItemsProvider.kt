/*
 * Builds the localized feature lists shown on pitch screens, resolving each title and subtitle
 * through the injected StringResolver at call time. buildComparisonItems returns eight items whose
 * active state all follows one flag, so FeatureAdapter can show the same list either unlocked or
 * locked and dimmed. buildPlatinumItems returns six items that are always active. Items with an
 * empty subtitle get empty text in their subtitle view. The same title string with the same icon
 * appears in both lists.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import app.resources2.DrawableResources
import app.resources2.StringIds
import app.resources5.StringResolver

/**
 * Holds no state besides the resolver, so each call produces a new list that reflects the current
 * string resources.
 */
class FeatureItemsProvider(private val stringProvider: StringResolver) {

    /**
     * The default true yields the unlocked list; passing false marks all eight items inactive, so
     * the adapter shows each with its lock view and at 0.3 alpha.
     */
    fun buildComparisonItems(isActive: Boolean = true): List<FeatureItem> {
        // List order is display order, because the adapter binds items by position.
        return listOf(
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_plan_comparison_table_widget_content_product_feature),
                subtitle = stringProvider.getString(StringIds.pitch_label_platinum),
                icon = DrawableResources.ic_piclearning,
                isActive = isActive
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_context_unlimited_import_slide),
                subtitle = stringProvider.getString((StringIds.pitch_label_platinum)),
                icon = DrawableResources.ic_banks_icon,
                isActive = isActive
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.tariff_feature_sync),
                subtitle = "",
                icon = DrawableResources.devices106,
                isActive = isActive
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.tariff_feature_stat),
                subtitle = "",
                icon = DrawableResources.graphs106,
                isActive = isActive
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.tariff_feature_unlimcat),
                subtitle = "",
                icon = DrawableResources.addcolor106,
                isActive = isActive
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.tariff_feature_tags),
                subtitle = "",
                icon = DrawableResources.tagcolor106,
                isActive = isActive
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.tariff_feature_budperiods),
                subtitle = "",
                icon = DrawableResources.calendarcolor106,
                isActive = isActive
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.tariff_feature_unlimsources),
                subtitle = "",
                icon = DrawableResources.cardcolor106,
                isActive = isActive
            )
        )
    }

    /**
     * Unlike the comparison list, this takes no flag and every item is fixed as active; the first
     * and third items carry the platinum label as subtitle, and the rest leave it empty.
     */
    fun buildPlatinumItems(): List<FeatureItem> {
        return listOf(
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_slide_1_platinum_upgrade),
                icon = DrawableResources.ic_banks_icon,
                subtitle = stringProvider.getString(StringIds.pitch_label_platinum),
                isActive = true
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_plan_comparison_table_widget_row_2),
                subtitle = "",
                icon = DrawableResources.devices106,
                isActive = true
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_plan_comparison_table_widget_content_product_feature),
                icon = DrawableResources.ic_piclearning,
                subtitle = stringProvider.getString(StringIds.pitch_label_platinum),
                isActive = true
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_slide_3),
                subtitle = "",
                icon = DrawableResources.tagcolor106,
                isActive = true
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_plan_comparison_table_widget_row_6),
                subtitle = "",
                icon = DrawableResources.cardcolor106,
                isActive = true
            ),
            FeatureItem(
                title = stringProvider.getString(StringIds.pitch_plan_comparison_table_widget_row_7),
                subtitle = "",
                icon = DrawableResources.graphs106,
                isActive = true
            )
        )
    }
}
