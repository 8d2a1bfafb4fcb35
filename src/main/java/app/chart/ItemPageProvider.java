package app.chart;

import be.p_2;

public interface ItemPageProvider {
    /**
     * Supplies PageData for the item at the given index.
     */
    p_2<PageData> getItemPage(int index);
}
