/*
 * Chooses an alpha for an item: 0.5 when OperationUtils reports the item blocked, otherwise a
 * fully opaque 1.0.
 */
package com.lanbevan.coinkeeper3.utils.extensions;

import app.model.IdentifiedItem;

import com.lanbevan.domain.utils.OperationUtils;

public final class DisabledAlphaKt {
    public static final float disabledAlpha(final IdentifiedItem item) {
        return OperationUtils.isBlocked(item)
                ? 0.5f
                : 1.0f;
    }
}
