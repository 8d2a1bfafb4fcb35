/*
 * Field-free BudgetEvent that exists only as the shared INSTANCE, since its constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget;

public final class BudgetActionC extends BudgetEvent {
    public static final BudgetActionC INSTANCE = new BudgetActionC();

    private BudgetActionC() {
    }
}
