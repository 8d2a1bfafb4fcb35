/*
 * Package-private LockCategoriesAction singleton whose sole instance is INSTANCE, compared by
 * identity.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock.controller;

final class LockUnlocked extends LockCategoriesAction {

    public static final LockUnlocked INSTANCE = new LockUnlocked();
    private LockUnlocked() {}

}
