/*
 * Field-free IxleVexState, used only through the shared INSTANCE constant.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

public final class IxleVexStateI extends IxleVexState {
    public static final IxleVexStateI INSTANCE = new IxleVexStateI();

    private IxleVexStateI() {
    }
}
