/*
 * Field-free IxleVexEvent exposed as the single INSTANCE; the private constructor blocks others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

public final class IxleVexActionB extends IxleVexEvent {
    public static final IxleVexActionB INSTANCE = new IxleVexActionB();

    private IxleVexActionB() {
    }
}
