/*
 * Package-private LockCategoriesAction singleton; the private constructor leaves INSTANCE as its
 * only instance.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock.controller;

final class LockDismissed extends LockCategoriesAction {

    public static final LockDismissed INSTANCE = new LockDismissed();
    private LockDismissed() {}

}
