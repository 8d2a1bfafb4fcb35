/*
 * Field-free IxleVexEvent exposed as the single INSTANCE; the private constructor blocks others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

public final class IxleVexActionA extends IxleVexEvent {
    public static final IxleVexActionA INSTANCE = new IxleVexActionA();

    private IxleVexActionA() {
    }
}
