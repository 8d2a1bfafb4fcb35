/*
 * Field-free BudgetEvent that exists only as the shared INSTANCE, since its constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget;

public final class BudgetActionA extends BudgetEvent {
    public static final BudgetActionA INSTANCE = new BudgetActionA();

    private BudgetActionA() {
    }
}
