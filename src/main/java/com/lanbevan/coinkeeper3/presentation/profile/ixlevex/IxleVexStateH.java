/*
 * Field-free IxleVexState, used only through the shared INSTANCE constant.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

public final class IxleVexStateH extends IxleVexState {
    public static final IxleVexStateH INSTANCE = new IxleVexStateH();

    private IxleVexStateH() {
    }
}
