/*
 * Supplies an Android View to callers through a single getter.
 */
package com.lanbevan.coinkeeper3.utils;

import android.view.View;

public interface ViewProvider {
    public View getView();
}
