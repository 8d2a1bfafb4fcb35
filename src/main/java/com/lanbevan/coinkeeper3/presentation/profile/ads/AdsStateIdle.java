/*
 * Single shared AdsUiEvent subtype; the private constructor keeps INSTANCE the only object.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ads;

public final class AdsStateIdle extends AdsUiEvent {
    public static final AdsStateIdle INSTANCE = new AdsStateIdle();
    private AdsStateIdle(){
        super(null);
    }
}
