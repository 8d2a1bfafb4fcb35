/*
 * Field-free IxleVexState, used only through the shared INSTANCE constant.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

public final class IxleVexStateG extends IxleVexState {
    public static final IxleVexStateG INSTANCE = new IxleVexStateG();

    private IxleVexStateG() {
    }
}
