/*
 * Singleton CheckBalancesEvent carrying no data; the private constructor makes INSTANCE the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.check_balances;

public final class CheckBalancesLoadingAction extends CheckBalancesEvent {
    public static final CheckBalancesLoadingAction INSTANCE = new CheckBalancesLoadingAction();
    private CheckBalancesLoadingAction() {
        super(null);
    }
}
