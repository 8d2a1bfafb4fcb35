/*
 * Stateless LockCategoriesBase singleton whose only instance is INSTANCE, compared by identity.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock;

public final class LockEnabled extends LockCategoriesBase {

    public static final LockEnabled INSTANCE = new LockEnabled();
    private LockEnabled() {}

}
