/*
 * Field-free CommonInfoEvent reached through the shared INSTANCE constant; the private constructor
 * prevents any other instance.
 */
package com.lanbevan.coinkeeper3.presentation.profile.commoninfo;

public final class CommonInfoActionD extends CommonInfoEvent {
    public static final CommonInfoActionD INSTANCE = new CommonInfoActionD();

    private CommonInfoActionD() {
    }
}
