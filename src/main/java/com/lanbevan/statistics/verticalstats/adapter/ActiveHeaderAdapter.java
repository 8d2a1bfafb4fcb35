/*
 * Delegate that binds VerticalStatItem.Placeholder items to the active-header layout; all of its
 * behaviour comes from LayoutItemDelegate.
 */
package com.lanbevan.statistics.verticalstats.adapter;

import com.lanbevan.core.recycler.common.LayoutItemDelegate;
import com.lanbevan.statistics.LayoutIds;

public final class ActiveHeaderAdapter extends LayoutItemDelegate<VerticalStatItem.Placeholder, VerticalStatItem> {
    public ActiveHeaderAdapter() {
        super(LayoutIds.item_vertical_stat_active_header, VerticalStatItem.Placeholder.class);
    }
}
