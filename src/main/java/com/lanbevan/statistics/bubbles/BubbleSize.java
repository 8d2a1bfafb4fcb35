/*
 * Fixed bubble sizes, each holding a radius in dp and the matching radius in pixels.
 */
package com.lanbevan.statistics.bubbles;

import com.lanbevan.core.utils.ViewUtilsKt;

public enum BubbleSize {
    XS(35.5F),
    S(43.5F),
    M(52.5F),
    L(59.0F),
    XL(73.5F);

    private final float radiusDp;
    private final float radiusPx;

    private BubbleSize(float radiusDp) {
        this.radiusDp = radiusDp;
        // The pixel radius is converted through dpToPx once, when the enum constant is created,
        // and then cached.
        this.radiusPx = ViewUtilsKt.dpToPx(radiusDp);
    }

    public final float getRadiusDp() {
        return this.radiusDp;
    }

    public final float getRadiusPx() {
        return this.radiusPx;
    }
}
