/*
 * Field-free IxleVexState, used only through the shared INSTANCE constant.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

public final class IxleVexStateF extends IxleVexState {
    public static final IxleVexStateF INSTANCE = new IxleVexStateF();

    private IxleVexStateF() {
    }
}
