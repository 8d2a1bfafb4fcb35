/*
 * Field-free CommonInfoEvent reached through the shared INSTANCE constant; the private constructor
 * prevents any other instance.
 */
package com.lanbevan.coinkeeper3.presentation.profile.commoninfo;

public final class CommonInfoActionE extends CommonInfoEvent {
    public static final CommonInfoActionE INSTANCE = new CommonInfoActionE();

    private CommonInfoActionE() {
    }
}
