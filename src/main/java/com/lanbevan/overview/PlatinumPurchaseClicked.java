/*
 * Stateless SealedOverview event that is only available as INSTANCE, because its constructor is
 * private.
 */
package com.lanbevan.overview;

public final class PlatinumPurchaseClicked extends SealedOverview {
    public static final PlatinumPurchaseClicked INSTANCE = new PlatinumPurchaseClicked();

    private PlatinumPurchaseClicked() {
        super();
    }
}
