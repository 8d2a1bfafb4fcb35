/*
 * Stateless LockCategoriesBase singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock;

public final class LockDisabled extends LockCategoriesBase {

    public static final LockDisabled INSTANCE = new LockDisabled();
    private LockDisabled() {}

}
