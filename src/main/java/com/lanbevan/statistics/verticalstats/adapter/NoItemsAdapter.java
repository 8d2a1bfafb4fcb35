/*
 * Delegate that binds VerticalStatItem.Divider items to the no-items layout; all of its behaviour
 * comes from LayoutItemDelegate.
 */
package com.lanbevan.statistics.verticalstats.adapter;

import com.lanbevan.core.recycler.common.LayoutItemDelegate;
import com.lanbevan.statistics.LayoutIds;

public final class NoItemsAdapter extends LayoutItemDelegate<VerticalStatItem.Divider, VerticalStatItem> {
    public NoItemsAdapter() {
        super(LayoutIds.item_vertical_stat_no_items, VerticalStatItem.Divider.class);
    }
}
