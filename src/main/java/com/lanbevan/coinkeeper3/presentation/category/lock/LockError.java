/*
 * Stateless LockCategoriesBase singleton; INSTANCE is the only instance, so identity comparison
 * suffices.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock;

public final class LockError extends LockCategoriesBase {

    public static final LockError INSTANCE = new LockError();
    private LockError() {}

}
