/*
 * Single shared AdsUiEvent subtype; the private constructor keeps INSTANCE the only object.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ads;

public final class AdsStateLoading extends AdsUiEvent {
    public static final AdsStateLoading INSTANCE = new AdsStateLoading();
    private AdsStateLoading() {
        super(null);
    }
}
