/*
 * Lists the display modes for category items, each carrying the layout resource id that getViewId
 * returns.
 */
package com.lanbevan.core.operation.edit.paging;

import resources.R;

public enum CategoriesFragmentMode {
    OPERATION(R.layout.item_category),
    OVERVIEW(R.layout.item_category_overview),
    CHIPS_SELECTOR(R.layout.item_chips_selector);
    
    private final int viewId;
    
    CategoriesFragmentMode(int viewId) {
        this.viewId = viewId;
    }
    
    public final int getViewId() {
        return viewId;
    }
}
