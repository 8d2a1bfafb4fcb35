/*
 * Field-free IxleVexEvent exposed as the single INSTANCE; the private constructor blocks others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

public final class IxleVexActionD extends IxleVexEvent {
    public static final IxleVexActionD INSTANCE = new IxleVexActionD();

    private IxleVexActionD() {
    }
}
