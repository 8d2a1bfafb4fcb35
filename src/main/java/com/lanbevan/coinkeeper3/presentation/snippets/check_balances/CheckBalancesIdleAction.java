/*
 * Singleton CheckBalancesEvent carrying no data; the private constructor leaves INSTANCE as its
 * only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.check_balances;

public final class CheckBalancesIdleAction extends CheckBalancesEvent {
    public static final CheckBalancesIdleAction INSTANCE = new CheckBalancesIdleAction();
    private CheckBalancesIdleAction() {
        super(null);
    }
}
