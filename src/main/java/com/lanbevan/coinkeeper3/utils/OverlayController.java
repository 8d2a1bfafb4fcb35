package com.lanbevan.coinkeeper3.utils;

import re.p_2;
import ze.a_2;

public interface OverlayController {
    void show();
    void hide();
    void reset();
    /**
     * Sets the target visibility directly, as an alternative to show or hide.
     */
    void setVisible(boolean isVisible);
    void addOnHideListener(a_2<p_2> onHiddenListener);
    void removeOnHideListener(a_2<p_2> listener);
}
